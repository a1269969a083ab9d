/*
 * Holds no state. The enum maps a service code to the text to display, and displayMessageFor is
 * the lookup callers use with the code taken from the response.
 */
package com.rennero.sellquick.registrationlibrary;

/**
 * Constants of the registration library: the message codes the registration (OTP) service sends in
 * "message_code", and the text shown for each.
 */
public final class Constants {

    private Constants() {
    }

    /**
     * E0001: OTP sent; V0001: OTP verified; V0002: wrong OTP. The other codes are failures too;
     * EnterOtpActivity reacts to E0003/E0005 (no more resends), E0004 (entry locked), E0006
     * (resend too soon) and E0007 (OTP expired: back to registration).
     */
    public enum OtpMessageCodes {
        E0001("An OTP has been sent to your registered mobile number and email address."),
        E0002("Please enter a valid mobile number."),
        E0003("You have reached the maximum number of OTP resends. Please try again later."),
        E0004("Too many incorrect attempts. OTP entry is locked; please request a new OTP."),
        E0005("You have reached the maximum number of OTPs for today. Please try again tomorrow."),
        E0006("Please wait a few seconds before requesting another OTP."),
        E0007("The OTP has expired. Please register again."),
        V0001("The OTP has been verified."),
        V0002("The OTP you entered is incorrect. Please try again.");

        /**
         * Each code carries one fixed message, set by its constructor.
         */
        private final String message;

        OtpMessageCodes(String message) {
            this.message = message;
        }

        public String message() {
            return message;
        }

        /**
         * The text for a message code. An unknown or missing code gives a general message: about
         * sending the OTP when the request came from the registration (SAM) service, about
         * verifying it otherwise.
         */
        public static String displayMessageFor(String messageCode, boolean isRequestFromRenneRoSam) {
            // A null code skips the search and goes straight to the general message.
            if (messageCode != null) {
                for (OtpMessageCodes code : values()) {
                    // Matching ignores case, so v0002 finds V0002; apart from case, the code must
                    // equal a constant's name exactly.
                    if (code.name().equalsIgnoreCase(messageCode)) {
                        return code.message;
                    }
                }
            }
            // The flag only chooses between the two fallback texts; a known code gives the same
            // message either way.
            return isRequestFromRenneRoSam
                    ? "Unable to send the OTP. Please try again."
                    : "Unable to verify the OTP. Please try again.";
        }
    }
}
