package com.rennero.androiddomain.services

import com.rennero.client.mappers.JSONMapper

/**
 * Built on first use and then shared by every caller in the process.
 */
val jsonMapper by lazy { JSONMapper() }
