/*
 * Runs the library's registration and login network calls as AsyncTasks and reports each outcome
 * on the main thread through a CompletionHandler or LoginCompletionHandler. Request data such as
 * email, mobile, product code, device id and base URL is read from StoreOperations, and server
 * replies such as OTP details, the register response, the auth token and location are written back
 * to it. Registration chains three steps: generateOtp asks for a code, verifyOtpWithService checks
 * it, and on success it hands the returned auth token to postUserDetailsToSam. Several calls first
 * check connectivity and, when offline, fail at once with a fixed message.
 */
package com.rennero.sellquick.registrationlibrary.services;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;
import android.util.Pair;

import com.rennero.client.client.APIClient;
import com.rennero.client.client.APIResponse;
import com.rennero.client.client.ServerAddress;
import com.rennero.client.exception.ApiException;
import com.rennero.sellquick.registrationlibrary.Constants;
import com.rennero.sellquick.registrationlibrary.R;
import com.rennero.sellquick.registrationlibrary.RegisterResponseValidator;
import com.rennero.sellquick.registrationlibrary.RegistrationLibraryContext;
import com.rennero.sellquick.registrationlibrary.db.KeyValueStore;
import com.rennero.sellquick.registrationlibrary.db.StoreOperations;
import com.rennero.sellquick.registrationlibrary.handlers.LoginCompletionHandler;
import com.rennero.sellquick.registrationlibrary.interfaces.RegistrationInterface;
import com.rennero.sellquick.registrationlibrary.mappers.JSONMapper;
import com.rennero.sellquick.registrationlibrary.utils.BlowfishEncryptor;
import com.snappydb.SnappydbException;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Headers;

public class RegistrationService {
	/**
	 * HTTP client shared by every request; its calls run only inside doInBackground.
	 */
	private APIClient apiClient;

	private RegistrationLibraryContext libraryContext;

	private StoreOperations storeOperations;

	/**
	 * Last IP-location reply parsed by hitCountryStateApi; it is assigned on the main thread in
	 * onPostExecute and is null if that body was not valid JSON.
	 */
	private Map<String, Object> locationMap;

	private KeyValueStore store;
	private RegisterResponseValidator responseValidator;

	private Context applicationContext;
	/**
	 * Receives analytics events from loginService; it is the constructor's second Context cast to
	 * this interface.
	 */
	private RegistrationInterface registrationInterface;

	/**
	 * The second Context must implement RegistrationInterface, or the cast below throws
	 * ClassCastException. The application context feeds the library singleton, which supplies
	 * device ids, and the resource lookups for error strings.
	 */
	public RegistrationService(KeyValueStore store, APIClient httpClient,
			StoreOperations storeOperations, Context applicationContext,
			Context context) {
		this.libraryContext = RegistrationLibraryContext
				.getInstance(applicationContext);
		this.store = store;
		this.apiClient = httpClient;
		this.storeOperations = storeOperations;
		this.responseValidator = libraryContext.registerResponseValidator();
		this.applicationContext = applicationContext;
		registrationInterface = (RegistrationInterface) context;
	}

	/**
	 * Asks the server whether the stored email and mobile already belong to a lead. Values are
	 * read and the URL is built on the calling thread, so later store changes do not affect a
	 * request already started. When offline, onFailure runs synchronously before this method
	 * returns.
	 */
	public void checkUserLeadDetail(
			final CompletionHandler<APIResponse> completionHandler) {
		final String emailId = this.storeOperations.getRegisterEmail();
		final String mobile = this.storeOperations.getRegisterMobile();
		// Email and mobile are URL encoded so characters such as '+' or '&' do not change the
		// query.
		final String url = storeOperations.getSamBaseUrl()
				+ "/service/checkIsExistingLead.php?emailId=" + Uri.encode(emailId)
				+ "&mobileNumber=" + Uri.encode(mobile);

		boolean isConnected = storeOperations.isInternetConnected();

		if (isConnected) {
			new AsyncTask<Void, Void, APIResponse>() {
				@Override
				protected APIResponse doInBackground(Void... voids) {
					APIResponse apiResponse = null;
					try {
						// ApiException becomes a null result because doInBackground cannot throw
						// checked exceptions; onPostExecute turns that null into a connection
						// failure.
						apiResponse = apiClient.get(url);
					} catch (ApiException e) {
						e.printStackTrace();
						return null;
					}
					return apiResponse;
				}

				@Override
				protected void onPostExecute(APIResponse apiResponse) {
					// Runs on the main thread. Only 200 counts as success; any other status fails
					// with the error description that APIResponse extracts from the server reply.
					if (apiResponse == null) {
						completionHandler.onFailure(new Exception(
								"Cannot connect to server"));
					} else if (apiResponse.statusCode() == HttpURLConnection.HTTP_OK) {
						completionHandler.onSuccess(apiResponse);
					} else {
						String errorMsg = apiResponse.fetchErrorDescription();
						completionHandler.onFailure(new Exception(errorMsg));
					}
				}
			}.execute();
		} else {
			completionHandler.onFailure(new Exception(
					"No Internet Connection Available"));
		}
	}

	/**
	 * Fetches the vertical list with fixed query values, using the same connectivity check and
	 * null/200/other outcome mapping as checkUserLeadDetail.
	 */
	public void getVerticals(final CompletionHandler<APIResponse> completionHandler) {
		final String url = storeOperations.getSamBaseUrl() + "/service/product_details.php?type=vertical&business_type=1&vertical_type=macro";

		boolean isConnected = storeOperations.isInternetConnected();

		if (isConnected) {
			new AsyncTask<Void, Void, APIResponse>() {
				@Override
				protected APIResponse doInBackground(Void... voids) {
					APIResponse apiResponse = null;
					try {
						apiResponse = apiClient.get(url);
					} catch (ApiException e) {
						e.printStackTrace();
						return null;
					}
					return apiResponse;
				}

				@Override
				protected void onPostExecute(APIResponse apiResponse) {
					if (apiResponse == null) {
						completionHandler.onFailure(new Exception("Cannot connect to server"));
					} else if (apiResponse.statusCode() == HttpURLConnection.HTTP_OK) {
						completionHandler.onSuccess(apiResponse);
					} else {
						String errorMsg = apiResponse.fetchErrorDescription();
						completionHandler.onFailure(new Exception(errorMsg));
					}
				}
			}.execute();
		} else {
			completionHandler.onFailure(new Exception("No Internet Connection Available"));
		}
	}

	/**
	 * First-time request: delegates with isOtpResend false, so no resend_otp parameter is sent.
	 */
	public void generateOtp(CompletionHandler<APIResponse> completionHandler,
			Boolean isVerifyChecked, final boolean isAuthenticating) {
		generateOtp(completionHandler, isVerifyChecked, isAuthenticating, false);
	}

	public void generateOtp(final CompletionHandler<APIResponse> completionHandler, Boolean isVerifyChecked, final boolean isAuthenticating, boolean isOtpResend) {
		// The device id is stored before the query is built, so device_id here and the deviceId
		// later sent by verifyOtpWithService come from the same stored value.
		storeOperations.setDeviceID(libraryContext.getDeviceId());

		// Mobile and email are URL encoded; product code and device id are appended as stored. For
		// a resend the query gains a final parameter, e.g. ...&device_id=abc&resend_otp=1.
		final String extraParams = "&mobile_no=" + Uri.encode(this.storeOperations.getRegisterMobile())
				+ "&email_id=" + Uri.encode(this.storeOperations.getRegisterEmail())
				+ "&product_code=" + this.storeOperations.getProductCode()
				+ "&device_id=" + this.storeOperations.getDeviceID() + (isOtpResend ? "&resend_otp=1" : "");

		boolean isConnected = this.storeOperations.isInternetConnected();

		if (isConnected) {
			new AsyncTask<Void, Void, APIResponse>() {
				@Override
				protected APIResponse doInBackground(Void... args) {
					APIResponse apiResponse;
					try {
						// The base URL is read on the background thread, unlike the query part
						// captured above.
						apiResponse = apiClient
								.get(storeOperations.getSamBaseUrl()
										+ "/ismile/v2/generate_otp.php?request_from=3"
										+ extraParams);
					} catch (Exception e) {
						// Any exception, not only ApiException, becomes null, which
						// validateGeneratedOtpResponse reports with the cannot-connect resource
						// string.
						apiResponse = null;
						e.printStackTrace();
					}
					return apiResponse;
				}

				@Override
				protected void onPostExecute(APIResponse apiResponse) {
					validateGeneratedOtpResponse(apiResponse, completionHandler);
				}


			}.execute();
		} else {
			completionHandler.onFailure(new Exception(
					"No Internet Connection Available"));
		}
	}

	/**
	 * Posts the registration details as JSON, with the OTP auth token in an X-Auth-Token header.
	 * The map is built and serialized on the calling thread; if serialization fails the mapper
	 * returns null, and that null is what gets posted.
	 */
	public void postUserDetailsToSam(
			final CompletionHandler<APIResponse> completionHandler,
			final Boolean isOtpReceived, final Boolean isVerifyChecked,
			final String userAuthToken,
			final Boolean isNetworkCallForOtpReceived) {

		final String secureAppRemoteUrl = storeOperations.getSamBaseUrl()
				+ "/secure_app_register.php";
		final JSONMapper mapper = new JSONMapper();
		final ArrayList<Pair<String, String>> params = new ArrayList<>();

		Pair<String, String> basicAuthToken = new Pair<>("X-Auth-Token",
				userAuthToken);

		Map<String, Object> postData = constructPostDetailsMap(isOtpReceived);

		final String postDetails = mapper.mapToJSONString(postData);

		boolean isConnected = storeOperations.isInternetConnected();

		params.add(basicAuthToken);

		if (isConnected) {
			new AsyncTask<Void, Void, APIResponse>() {
				@Override
				protected APIResponse doInBackground(Void... voids) {
					APIResponse apiResponse;
					try {
						apiResponse = apiClient
								.postWithCustomAuthToken(secureAppRemoteUrl,
										postDetails, params);
					} catch (Exception e) {
						apiResponse = null;
						e.printStackTrace();
					}
					return apiResponse;
				}

				@Override
				protected void onPostExecute(APIResponse apiResponse) {
					// isVerifyChecked decides whether the reply body is saved; see
					// validateUserDetailsResponse.
					validateUserDetailsResponse(apiResponse,
							completionHandler, isVerifyChecked, mapper);
				}
			}.execute();
		} else {
			completionHandler.onFailure(new Exception(
					"No Internet Connection Available"));
		}
	}

	/**
	 * Maps an OTP reply to the handler on the main thread. Only a 200 whose JSON message_code
	 * equals E0001, ignoring case, is a success. Any other code, including a missing one or an
	 * unparseable body, becomes an OtpVerificationException whose message
	 * Constants.OtpMessageCodes looks up for that code. A 401 fails with the server's error code
	 * as the message and its error message as the cause.
	 */
	private void validateGeneratedOtpResponse(APIResponse apiResponse,
			CompletionHandler<APIResponse> completionHandler) {
		if (apiResponse == null) {
			// Connection and status failures carry the readable text in the cause. The outer
			// message is empty, or for a 401 it is the server's error code.
			completionHandler.onFailure(new Exception("",
					new Exception(applicationContext.getResources().
							getString(R.string.cannot_connect_to_server))));
		} else if (apiResponse.statusCode() == HttpURLConnection.HTTP_OK) {
			Log.d("user_check", "valid user check"+apiResponse.body());
			JSONMapper mapper = new JSONMapper();
			String messageCode = null;
			Map<String, Object> apiResponseMap = mapper
					.jsonStringToMap(apiResponse.body());

			// The parsed reply is saved before the code is checked, so failure replies and a null
			// map from a body that is not valid JSON are stored too.
			storeOperations.saveOtpGeneratedDetails(apiResponseMap);
			if (apiResponseMap != null) {
				messageCode = (String) apiResponseMap.get("message_code");
			}
			if ("E0001"
					.equalsIgnoreCase(messageCode)) {
				completionHandler.onSuccess(apiResponse);
			} else {
				boolean isRequestFromRenneRoSam = false;
				completionHandler.onFailure(new OtpVerificationException(Constants.
						OtpMessageCodes
						.displayMessageFor(messageCode,
								isRequestFromRenneRoSam), messageCode));
			}
		} else {
			if (apiResponse.statusCode() == HttpURLConnection.HTTP_UNAUTHORIZED) {
				completionHandler.onFailure(new Exception(apiResponse.buildErrorCodeFromServerResponse(), new
						Exception(apiResponse.buildErrorMessageFromServerResponse())));
			} else {
				completionHandler.onFailure(new Exception("", new Exception((apiResponse.fetchErrorDescription()))));
			}
		}
	}

	/**
	 * Failure type for OTP replies that carry a non-success message_code. It keeps the raw code so
	 * callers can branch on it, while the message holds the display text.
	 */
	public static class OtpVerificationException extends Exception {
		private final String messageCode;

		public OtpVerificationException(String message, String code) {
			super(message);
			messageCode = code;
		}

		public String getMessageCode() {
			return messageCode;
		}
	}

	/**
	 * On 200, the body is parsed and saved as the register response, and the device id refreshed,
	 * only when isVerifyChecked is true; success is reported either way. isVerifyChecked is
	 * unboxed, so it must not be null. Null and error responses fail with the same shape as in
	 * validateGeneratedOtpResponse.
	 */
	private void validateUserDetailsResponse(APIResponse apiResponse, CompletionHandler<APIResponse> completionHandler, Boolean isVerifyChecked, JSONMapper
			mapper) {

		if (apiResponse == null) {
			completionHandler.onFailure(new Exception("",
					new Exception(applicationContext.getResources().
							getString(R.string.cannot_connect_to_server))));
		} else if (apiResponse.statusCode() == HttpURLConnection.HTTP_OK) {
			Log.d("user_check", "valid user check"+apiResponse.body());
			if (isVerifyChecked) {
				storeOperations.saveRegisterResponse(mapper.jsonStringToMap(apiResponse.body()));
				storeOperations.setDeviceID(libraryContext.getDeviceId());
			}

			completionHandler.onSuccess(apiResponse);
		} else {
			if (apiResponse.statusCode() == HttpURLConnection.HTTP_UNAUTHORIZED) {
				completionHandler.onFailure(new Exception(apiResponse
						.buildErrorCodeFromServerResponse(), new Exception(
						apiResponse.buildErrorMessageFromServerResponse())));
			} else {
				completionHandler.onFailure(new Exception("", new Exception(
						apiResponse.fetchErrorDescription())));
			}
		}
	}

	/**
	 * Builds the secure_app_register body, with generateOtp set to isOtpReceived. If reading
	 * appVersion from the key-value store fails, that key is left out instead of aborting the
	 * request.
	 */
	private HashMap<String, Object> constructPostDetailsMap(Boolean isOtpReceived) {
		HashMap<String, Object> postActivationData = new HashMap<>();

		postActivationData.put("emailId",
				storeOperations.getRegisterEmail());
		postActivationData.put("mobileNumber",
				storeOperations.getRegisterMobile());
		postActivationData.put("productCode",
				storeOperations.getProductCode());
		postActivationData.put("generateOtp", isOtpReceived);
		postActivationData.put("country", storeOperations.getCountry());
		postActivationData.put("stateName", storeOperations.getState());
		postActivationData.put("deviceUdid", libraryContext.getDeviceId());
		postActivationData.put("mobileOs", "android");
		try {
			postActivationData.put("appVersion", store.getString("appVersion"));
		} catch (SnappydbException e) {
			e.printStackTrace();
		}
		postActivationData.put("city", storeOperations.getCity());
		postActivationData.put("installedByContact", storeOperations.getInstalledByContact());
		postActivationData.put("vertical",storeOperations.getDesiredVerticalId());
		return postActivationData;
	}

	/**
	 * Posts the entered OTP together with the stored identity. On a 200 whose message_code is
	 * V0001, it saves the returned user_auth_token and immediately runs postUserDetailsToSam with
	 * isOtpReceived and isVerifyChecked both true. Other codes fail with OtpVerificationException.
	 * Null and non-200 responses fail with a plain message rather than the cause-wrapped shape
	 * used by the validate methods.
	 */
	public void verifyOtpWithService(final CompletionHandler<APIResponse> completionHandler, final String otp, final boolean
			isNetworkCallForVerifyOtp) {

		final String verifyOtpUrl = storeOperations.getSamBaseUrl() + "/verify_otp.php";
		boolean isConnected = storeOperations.isInternetConnected();

		if (isConnected) {
			new AsyncTask<Void, Void, APIResponse>() {
				@Override
				protected APIResponse doInBackground(Void... voids) {
					APIResponse apiResponse = null;
					try {
						JSONMapper mapper = new JSONMapper();
						// The body is built inside the background task, so store values are read
						// at send time.
						apiResponse = apiClient.post(verifyOtpUrl, mapper.mapToJSONString
								(buildQueryParametersMap(otp)));
					} catch (Exception e) {
						e.printStackTrace();
						apiResponse = null;
					}
					return apiResponse;
				}

				@Override
				protected void onPostExecute(APIResponse apiResponse) {
					if (apiResponse == null) {
						completionHandler.onFailure(new Exception("Cannot connect to server"));
					} else if (apiResponse.statusCode() == HttpURLConnection.HTTP_OK) {

						JSONMapper mapper = new JSONMapper();
						Map<String, Object> apiResponseMap = mapper.jsonStringToMap(apiResponse.body());
						String code = null;
						if (apiResponseMap != null) {
							code = (String) apiResponseMap.get("message_code");
						}

						// This check is case-sensitive, unlike the E0001 check. A non-null code
						// can only come from a non-null map, so apiResponseMap cannot be null
						// below.
						if ("V0001".equals(code)) {
							String userAuthToken = (String) apiResponseMap.get("user_auth_token");
							storeOperations.saveSecureAppRegisterAuthToken(userAuthToken);
							// The same handler is passed on, so the caller's onSuccess or
							// onFailure comes from the registration post, not from this
							// verification.
							postUserDetailsToSam(completionHandler, true,
									true, userAuthToken,
									isNetworkCallForVerifyOtp);
						} else {
							boolean isRequestFromRenneRoSam = false;
							completionHandler.onFailure(new OtpVerificationException(Constants
									.OtpMessageCodes.displayMessageFor
									(code, isRequestFromRenneRoSam), code));

						}
					} else {
						String errorMsg = apiResponse.fetchErrorDescription();
						completionHandler.onFailure(new Exception(errorMsg));
					}
				}
			}.execute();
		} else {
			completionHandler.onFailure(new Exception(
					"No Internet Connection Available"));
		}
	}

	/**
	 * Body for verify_otp.php. deviceId is whatever was last stored, which generateOtp sets.
	 */
	private HashMap<String, Object> buildQueryParametersMap(String otp) {
		HashMap<String, Object> postActivationData = new HashMap<>();

		postActivationData.put("confirmCode", otp);
		postActivationData.put("mobileNumber", storeOperations.getRegisterMobile());
		postActivationData.put("emailId", storeOperations.getRegisterEmail());
		postActivationData.put("deviceId", storeOperations.getDeviceID());
		postActivationData.put("productCode", storeOperations.getProductCode());
		postActivationData.put("requiredAuthToken", true);
		postActivationData.put("verifyFrom", "secureMobileApp");

		return postActivationData;
	}

	/**
	 * Looks up the location for the caller's IP through ServerAddress rather than the stored base
	 * URL, with no connectivity check. onSuccess is called on every path, even for a null or
	 * non-200 response, so handlers must check the response themselves.
	 */
	public void hitCountryStateApi(
			final CompletionHandler<APIResponse> completionHandler) {
		new AsyncTask<Void, Void, APIResponse>() {
			@Override
			protected APIResponse doInBackground(Void... voids) {
				APIResponse apiResponse = null;
				String url = ServerAddress.url("/iplocator/iplocator.php");
				try {
					apiResponse = apiClient.get(url);
				} catch (ApiException e) {
					e.printStackTrace();
					return null;
				}
				return apiResponse;
			}

			@Override
			protected void onPostExecute(APIResponse apiResponse) {
				if (apiResponse == null
						|| apiResponse.statusCode() != HttpURLConnection.HTTP_OK) {
					completionHandler.onSuccess(apiResponse);
				} else {
					final JSONMapper mapper = new JSONMapper();
					// jsonStringToMap returns null on a malformed 200 body, in which case nothing
					// is saved.
					locationMap = mapper.jsonStringToMap(apiResponse.body());
					// Each field is cast to String; a missing key passes null to the store.
					if (locationMap != null) {
						storeOperations.saveCountry((String) locationMap
								.get("country"));
						storeOperations.saveState((String) locationMap
								.get("regionName"));
						storeOperations.saveCity((String) locationMap
								.get("city"));
					}

					completionHandler.onSuccess(apiResponse);
				}

			}
		}.execute();
	}

	/**
	 * Logs in with the given URL, headers and payload. When isZoho is set, no request is sent and
	 * the stored cookie goes straight to saveCookieAndFinishLogin. Failures here are plain
	 * Throwables rather than Exceptions.
	 */
	public void loginService(final LoginCompletionHandler completionHandler,
			final String mAuthUrl, final Headers requestHeaders,
			final String payLoad) {

		boolean isConnected = storeOperations.isInternetConnected();

		if (isConnected) {
			if (storeOperations.isZoho()) {
				completionHandler.saveCookieAndFinishLogin(storeOperations
						.getCookieValue());
			} else {
				new AsyncTask<Void, Void, APIResponse>() {
					@Override
					protected APIResponse doInBackground(Void... voids) {
						APIResponse apiResponse = null;
						try {
							apiResponse = apiClient.post(mAuthUrl,
									requestHeaders, payLoad);
						} catch (Exception e) {
							e.printStackTrace();
							apiResponse = null;
						}
						return apiResponse;
					}

					@Override
					protected void onPostExecute(APIResponse apiResponse) {
						// A 404 is treated the same as no response at all.
						if (apiResponse == null
								|| apiResponse.statusCode() == HttpURLConnection.HTTP_NOT_FOUND) {
							completionHandler.onFailure(new Exception(
									"Cannot connect to server"));
						} else if (apiResponse.statusCode() == HttpURLConnection.HTTP_OK) {
							// A success event is logged before the handler runs.
							registrationInterface.logEvent("login_success", "14");
							completionHandler.onSuccess(apiResponse);
						} else {
							// Two known server texts fail with the whole body as the message, and
							// only the license case also logs an event. Every other error uses the
							// extracted error description.
							if (apiResponse.body().contains("Purchased License count exceeded")) {
								registrationInterface.logEvent("license_exceeded_event", "21");
								completionHandler.onFailure(new Throwable(apiResponse
										.body()));
							} else if (apiResponse.body().contains("Gateway not found")) {
								completionHandler.onFailure(new Throwable(apiResponse
										.body()));
							} else {
								String errorMsg = apiResponse.fetchErrorDescription();
								completionHandler.onFailure(new Throwable(
										errorMsg));
							}
						}
					}
				}.execute();
			}
		} else {
			completionHandler.onFailure(new Throwable(
					"No Internet Connection Available"));
		}
	}

	/**
	 * Requested-With, carrying the product code, is always present, and the flag adds device
	 * identity headers: the stored UUID, the device model and the register name. With go-to-live
	 * set, the headers end there. Otherwise Request-Type and Reference-Key are added, each a fixed
	 * string encrypted by BlowfishEncryptor together with the location customer id.
	 */
	public Headers getRequestHeaders(boolean shouldNeedDataForhandlingCredentials) {
		Headers.Builder requestHeaders = new Headers.Builder().add("Requested-With", storeOperations
				.getProductCode());

		if (shouldNeedDataForhandlingCredentials) {
			// Headers.Builder.add returns the same builder, so the reassignment keeps a single
			// builder throughout.
			requestHeaders = requestHeaders.add("Device-UUID", storeOperations.getDeviceID())
					.add("Device-Auth-Allowed", "true")
					.add("Device-Model", Build.MODEL)
					.add("Register-ID", storeOperations.getRegisterName());
		}

		if (storeOperations.getGoToLive()) {
			return requestHeaders.build();
		}

		final String encryptedRequestType = BlowfishEncryptor.encrypt("Demo",
				storeOperations.getLocationCustomerId(), "Blowfish");

		requestHeaders.add("Request-Type", encryptedRequestType);
		final String encryptedReferenceKey = BlowfishEncryptor.encrypt("AcmeVendor",
				storeOperations.getLocationCustomerId(), "Blowfish");
		requestHeaders.add("Reference-Key", encryptedReferenceKey);

		return requestHeaders.build();
	}

	/**
	 * Fire-and-forget: posts mark_as_live with isLive 1 and ignores the response, with no
	 * connectivity check and no callback.
	 */
	public void markIsLiveService() {
		new AsyncTask<Void, Void, APIResponse>() {
			@Override
			protected APIResponse doInBackground(Void... voids) {
				APIResponse apiResponse = null;
				final String apiUrl = storeOperations.getSamBaseUrl()
						+ "/service/handle_json_request.php";

				try {
					apiResponse = apiClient.post(apiUrl, markAsLiveJsonString());
				} catch (Exception e) {
					e.printStackTrace();
					apiResponse = null;
				}
				return apiResponse;
			}

			@Override
			protected void onPostExecute(APIResponse apiResponse) {
			}
		}.execute();
	}

	/**
	 * Called from doInBackground, so the install id and product code are read at send time.
	 */
	private String markAsLiveJsonString() {
		final Map<String, Object> postDataMap = new HashMap<>();
		postDataMap.put("purpose", "mark_as_live");
		postDataMap.put("installId", storeOperations.getInstallId());
		postDataMap.put("productCode", storeOperations.getProductCode());
		postDataMap.put("isLive", 1);

		final JSONMapper mapper = new JSONMapper();
		return mapper.mapToJSONString(postDataMap);
	}

	/**
	 * Fetches the version list from the caller-supplied base URL, not the stored one, with no
	 * connectivity check. A null response and every non-200 status produce the same generic
	 * failure message, and an ApiException is only logged.
	 */
	public void getProductVersionList(
			final String baseUrl,
			final CompletionHandler<APIResponse> completionHandler) {
		new AsyncTask<Void, Void, APIResponse>() {
			@Override
			protected APIResponse doInBackground(Void... voids) {
				APIResponse apiResponse = null;
				try {
					String url = baseUrl + "/webreporter/ProductVersionList";
					apiResponse = apiClient.get(url);
				} catch (ApiException e) {
					Log.d("RegistrationService", "Exception in Product version List api");
					return null;
				}

				return apiResponse;
			}

			@Override
			protected void onPostExecute(APIResponse apiResponse) {

				if (apiResponse != null
						&& apiResponse.statusCode() == HttpURLConnection.HTTP_OK) {
					completionHandler.onSuccess(apiResponse);
				} else {
					completionHandler.onFailure(new Throwable(
							"Unable to fetch Product version List details"));
				}
			}
		}.execute();
	}
}
