/*
 * Calls displayMessageFor directly, with no Robolectric runner. A lower-case code must still
 * resolve to its own message. For a null, empty or unknown code, the boolean flag chooses between
 * a sending text and a verifying text, and the two must differ.
 */
package com.rennero.sellquick.registrationlibrary

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

/**
 * The text shown for the registry's OTP message codes: known codes whatever their case, and a
 * general text for a missing or unknown code, which differs between sending and verifying.
 */
class OtpMessageCodesTest {

    @Test
    fun knownCodeMatchesWhateverItsCase() {
        // The code is given in lower case but must resolve to V0002's message.
        assertEquals(Constants.OtpMessageCodes.V0002.message(), Constants.OtpMessageCodes.displayMessageFor("v0002", false))
    }

    @Test
    fun missingOrUnknownCodeGivesGeneralTextForTheRequest() {
        val sending = Constants.OtpMessageCodes.displayMessageFor(null, true)
        val verifying = Constants.OtpMessageCodes.displayMessageFor("X9999", false)
        assertNotEquals(sending, verifying)
        // An empty code is treated like a null one: both give the sending text.
        assertEquals(sending, Constants.OtpMessageCodes.displayMessageFor("", true))
    }
}
