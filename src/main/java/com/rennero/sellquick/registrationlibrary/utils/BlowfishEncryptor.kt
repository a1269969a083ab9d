/*
 * Encrypts strings with Blowfish and returns Base64 text, and can reverse the default route.
 * encrypt chooses one of two private routines from the algorithm argument. The default route uses
 * the key string's own bytes with the provider's default Blowfish transformation. Any other value
 * hex-decodes the key through hexToBytes and uses ECB with PKCS5 padding. decrypt mirrors only the
 * default route, since it takes the key as raw string bytes.
 */
package com.rennero.sellquick.registrationlibrary.utils

import android.util.Base64
import java.nio.charset.Charset
import java.security.GeneralSecurityException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.SecretKeySpec

object BlowfishEncryptor {
    const val P_KEY ="YOUR_P_KEY"
    @JvmStatic
    fun encrypt(dataToBeEncrypted: String, key: String, algorithm: String = "Blowfish"): String {
        var finalEncryptedBytes = ByteArray(0)
        // The five caught exceptions leave finalEncryptedBytes empty, so the method returns an
        // encoding of zero bytes instead of throwing; other exceptions, such as a
        // NumberFormatException from hexToBytes, still reach the caller.
        try {
            // Only the exact value "Blowfish" selects the default route; even "blowfish" goes to
            // the hex-key ECB routine.
            finalEncryptedBytes= if(algorithm == "Blowfish") getEncryptedBytes(dataToBeEncrypted, key)
            else getEncryptedBytesECB(dataToBeEncrypted, key)
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        } catch (e: NoSuchPaddingException) {
            e.printStackTrace()
        } catch (e: InvalidKeyException) {
            e.printStackTrace()
        } catch (e: BadPaddingException) {
            e.printStackTrace()
        } catch (e: IllegalBlockSizeException) {
            e.printStackTrace()
        }

        // NO_WRAP keeps the output on one line, and the trim also strips any leading or trailing
        // character at or below a space.
        return Base64.encodeToString(finalEncryptedBytes, Base64.NO_WRAP).trim { it <= ' ' }
    }

    @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class, InvalidKeyException::class, BadPaddingException::class, IllegalBlockSizeException::class)
    private fun getEncryptedBytes(dataToBeEncrypted: String, key: String): ByteArray {
        val keyBytes = key.toByteArray()
        val keySpec = SecretKeySpec(keyBytes, "Blowfish")
        val cipher = Cipher.getInstance("Blowfish")
        cipher.init(Cipher.ENCRYPT_MODE, keySpec)
        val plainTextBytes = dataToBeEncrypted.toByteArray()
        return cipher.doFinal(plainTextBytes)
    }

    @Throws(GeneralSecurityException::class)
    fun decrypt(data: String?, key: String): String {
        // Malformed Base64 throws IllegalArgumentException here; like cipher failures, it
        // propagates to the caller.
        val cipherText = Base64.decode(data, Base64.NO_WRAP)
        val keyBytes = key.toByteArray()
        val keySpec = SecretKeySpec(keyBytes, "Blowfish")
        val cipher = Cipher.getInstance("Blowfish")
        cipher.init(Cipher.DECRYPT_MODE, keySpec)
        val plainText = cipher.doFinal(cipherText)
        return String(plainText)
    }

    // Blowfish in ECB mode with a hex-encoded key
    @Throws(Exception::class)
    private fun getEncryptedBytesECB(dataToBeEncrypted: String, key: String): ByteArray {
        val keyArray = hexToBytes(key)
        val keySpec = SecretKeySpec(keyArray, "Blowfish")
        val cipher = Cipher.getInstance("Blowfish/ECB/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, keySpec)
        // ISO-8859-1 gives one byte per character, and characters above U+00FF cannot be mapped,
        // so they are replaced and do not survive a round trip.
        val plainTextBytes = dataToBeEncrypted.toByteArray(Charset.forName("ISO-8859-1"))
        return cipher.doFinal(plainTextBytes)
    }

    /**
     * Each pair of hex digits becomes one byte, e.g. "0aff" gives [0x0A, 0xFF]. An odd trailing
     * digit is dropped, so "0af" gives [0x0A], and non-hex characters throw NumberFormatException.
     */
    private fun hexToBytes(str: String?): ByteArray {
        return if (str == null) {
            ByteArray(0)

        } else if (str.length < 2) {
            // A null or one-character key yields an empty array, which SecretKeySpec rejects with
            // IllegalArgumentException.
            ByteArray(0)

        } else {
            val len = str.length / 2
            val buffer = ByteArray(len)
            for (i in 0 until len) {
                buffer[i] = Integer.parseInt(str.substring(i * 2, i * 2 + 2), 16).toByte()
            }
            buffer
        }
    }
}
