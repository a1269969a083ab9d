/*
 * Declares OptionType, an empty class with no members or state.
 */
package com.rennero.library

class OptionType
