/*
 * Declares RetailLayoutBuilder with no members or behaviour of its own.
 */
package com.rennero.androidsalesretail

class RetailLayoutBuilder {

}
