/*
 * Event-logging callback; RegistrationService casts its second Context to this to report login
 * outcomes.
 */
package com.rennero.sellquick.registrationlibrary.interfaces;

public interface RegistrationInterface {

	public void logEvent(String eventName, String eventId);
}
