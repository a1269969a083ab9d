/*
 * Thin wrapper around a Jackson ObjectMapper that turns maps into JSON text and JSON text back
 * into a map, plus a static helper that reads a whole asset as UTF-8. Each method turns failures
 * into a null return instead of throwing, so callers must null-check the results.
 */
package com.rennero.sellquick.registrationlibrary.mappers;

import android.content.Context;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

public class JSONMapper {

	private ObjectMapper mapper;

	public JSONMapper() {
		this.mapper = new ObjectMapper();
	}

	/**
	 * Returns null when the asset cannot be opened or read, after printing the stack trace.
	 */
	public static String loadJSONFromAsset(Context context, String filepath) {
		String json = null;
		try {
			InputStream is = context.getAssets().open(filepath);

			int size = is.available();

			byte[] buffer = new byte[size];

			is.read(buffer);

			is.close();

			json = new String(buffer, "UTF-8");

		} catch (IOException ex) {
			ex.printStackTrace();
			return null;
		}
		return json;
	}

	public String mapToJSONString(Map<String, Object> jsonMap) {
		// Convert map to JSON string
		try {
			return this.mapper.writeValueAsString(jsonMap);

		} catch (JsonProcessingException e) {
			return null;
		}
	}

	public String mapToString(Map<String, String> jsonMap) {
		// Convert map to JSON string
		try {
			return this.mapper.writeValueAsString(jsonMap);

		} catch (JsonProcessingException e) {
			return null;
		}
	}

	/**
	 * Nested JSON objects and arrays arrive as plain maps and lists inside the result; invalid
	 * JSON returns null.
	 */
	public Map<String, Object> jsonStringToMap(String json) {
		Map<String, Object> jsonMap;
		try {
			// convert JSON string to Map
			jsonMap = this.mapper.readValue(json,
					new TypeReference<Map<String, Object>>() {
					});
		} catch (IOException e) {
			return null;
		}
		return jsonMap;

	}

}
