package com.zoho.accounts.zohoutil.coillib

/** One request header sent with an image request. */
class HeaderData(val headerKey: String, val headerValue: String)
