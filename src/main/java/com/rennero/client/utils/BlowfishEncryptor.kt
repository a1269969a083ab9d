/*
 * Encrypts and decrypts strings with the JCA Blowfish cipher, using the UTF-8 bytes of a
 * caller-supplied string as the key and unwrapped Base64 for the text form. encrypt prints any
 * cipher error and continues with an empty byte array, so a failure returns an empty string.
 * decrypt lets GeneralSecurityException propagate to the caller.
 */
package com.rennero.client.utils

import android.util.Base64
import java.security.GeneralSecurityException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

object BlowfishEncryptor {

    const val P_KEY = "P_KEY_PLACEHOLDER"

    /**
     * This is a var read at call time, so reassigning it changes the algorithm for both encrypt
     * and decrypt.
     */
    var BLOWFISH_ALGORITHM = "Blowfish"

    @JvmStatic
    fun encrypt(dataToBeEncrypted: String, key: String): String {
        val keySpec: SecretKeySpec = SecretKeySpec(key.toByteArray(), BLOWFISH_ALGORITHM)
        var encryptedData = byteArrayOf()
        try {
            encryptedData = getEncryptedBytes(dataToBeEncrypted, keySpec)
        } catch (e: NoSuchPaddingException) {
            e.printStackTrace()
        } catch (e: InvalidKeyException) {
            e.printStackTrace()
        } catch (e: BadPaddingException) {
            e.printStackTrace()
        } catch (e: IllegalBlockSizeException) {
            e.printStackTrace()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }

        val stringEncode =
            Base64.encodeToString(encryptedData, Base64.NO_WRAP)
        // Trim leading and trailing whitespace and control characters
        var i = 0
        var len = stringEncode.length - 1
        var startFound = 0
        // i moves forward past characters with code at or below a space until startFound flips to
        // 1, and then len moves back the same way. For " ab\n" this ends with i=1 and len=2,
        // giving "ab".
        while (i <= len) {
            val isLessThanOrEqualToLimit =
                (if (startFound == 0) stringEncode.get(i) else stringEncode.get(len)).code <= ' '.code
            if (startFound == 0) {
                if (!isLessThanOrEqualToLimit) {
                    startFound = 1
                } else {
                    i++
                }
            } else if (!isLessThanOrEqualToLimit) {
                break
            } else {
                len--
            }
        }
        // Both bounds are inclusive; if every character was trimmed, i ends at len+1 and the
        // result is empty.
        return stringEncode.subSequence(i, len + 1).toString()
    }

    @JvmStatic
    @Throws(
        NoSuchPaddingException::class, NoSuchAlgorithmException::class,
        InvalidKeyException::class, BadPaddingException::class, IllegalBlockSizeException::class
    )
    private fun getEncryptedBytes(dataToBeEncrypted: String, keySpec: SecretKeySpec): ByteArray {
        // Only the algorithm name is given, so the provider's default mode and padding apply, and
        // decrypt must match them.
        val cipher = Cipher.getInstance(BLOWFISH_ALGORITHM)
        cipher.init(Cipher.ENCRYPT_MODE, keySpec)
        val encryptedData: ByteArray =
            cipher.doFinal(dataToBeEncrypted.toByteArray())
        return encryptedData
    }


    @Throws(GeneralSecurityException::class)
    fun decrypt(data: String?, key: String): String {
        // Malformed Base64 makes decode throw IllegalArgumentException before any cipher work.
        val decrypted = Base64.decode(data, Base64.NO_WRAP)
        val key: SecretKey = SecretKeySpec(key.toByteArray(), BLOWFISH_ALGORITHM)
        val cipher = Cipher.getInstance(BLOWFISH_ALGORITHM)
        cipher.init(Cipher.DECRYPT_MODE, key)
        val decryptedString = cipher.doFinal(decrypted)
        // The decrypted bytes are read as UTF-8, matching how encrypt turned the plaintext into
        // bytes.
        return String(decryptedString)
    }


}
