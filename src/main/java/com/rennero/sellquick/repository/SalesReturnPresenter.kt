package com.rennero.sellquick.repository

internal const val orderAndFieldsQuery = "&order=id%20desc&fields=id,clientUID,saleDate,invoiceNo,registerName,totalAmount"
internal const val orderQuery = "&order=id%20desc"
