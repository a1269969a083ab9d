package com.zoho.accounts.zohoutil.coillib

/** An image to load: its URL (or content URI). */
class ImageData(val imageUrl: String)
