/*
 * Spells numbers out in English words in two styles. decimalToWords writes a currency amount with
 * Indian grouping (Crore, Lakh, Thousand, Hundred) through the recursive numberToWords, taking the
 * whole and fractional parts from a formatted string. numWordsWrapper writes a plain number with
 * short-scale names through the recursive numWords, and names the fraction by its count of digits
 * as tenths, hundredths and so on. Each helper calls itself on the count of each larger unit, then
 * spells what remains below one hundred.
 */
package com.rennero.library.utils.androidgftutils

import java.util.Locale
import kotlin.math.floor
import kotlin.math.pow

object NumberToWordsHelper {

    fun decimalToWords (numbers : Double, currencyName :String  = "Rupees",currencyUnitName :String  = "Paise" ): String {
        // Locale.ROOT keeps the separator a dot so the split below finds it; the pattern's
        // precision comes from GftCurrencyFormatter.
        val doubleValue =  String.format(Locale.ROOT, GftCurrencyFormatter.fetchDecimalPlaces(), numbers)

        var decimalValue = 0L
        var wholeValue = numbers.toLong()
        if(doubleValue.indexOf(".")>0) {
            // The digits after the dot are read as a whole number. With two decimal places,
            // 1234.50 gives whole 1234 and decimal 50, ending as "One Thousand Two Hundred and
            // Thirty Four Rupees Fifty Paise Only"; "05" is read as 5 and gives "Five Paise".
            decimalValue = doubleValue.substring(doubleValue.indexOf(".") + 1).toLong()
            wholeValue = doubleValue.substring(0, doubleValue.indexOf(".")).toLong()
        }

        val convertedValue = StringBuilder()
        convertedValue.append(numberToWords(wholeValue))

        if (decimalValue == 0L) {
            convertedValue.append(" $currencyName Only")
        }

        else if (decimalValue > 0) {
            convertedValue.append(
                String.format(
                    " $currencyName %s"+" $currencyUnitName Only",
                    numberToWords(decimalValue)
                )
            )
        }

        return convertedValue.toString().trimEnd()
    }
    /**
     * Peels off crores (10^7), lakhs (10^5), thousands and hundreds in turn, recursing on each
     * count. It then adds "and" before a final part under one hundred only if something precedes
     * it. For 12345678 this gives "One Crore Twenty Three Lakh Forty Five Thousand Six Hundred and
     * Seventy Eight". The grouped calls only pass positive counts, so "Zero" comes back only for a
     * zero argument.
     */
    private fun numberToWords(num: Long): String {

        var number = num

        if (number == 0L) {
            return "Zero"
        }

        if (number < 0)
            return "Minus " + numberToWords(Math.abs(number))

        var words = ""

        if (number / 10000000 > 0) {
            words += numberToWords(number / 10000000) + " Crore "
            number %= 10000000
        }

        if (number / 100000 > 0) {
            words += numberToWords(number / 100000) + " Lakh "
            number %= 100000
        }

        if (number / 1000 > 0) {
            words += numberToWords(number / 1000) + " Thousand "
            number %= 1000
        }

        if (number / 100 > 0) {
            words += numberToWords(number / 100) + " Hundred "
            number %= 100
        }

        if (number > 0) {
            if (words.isNotEmpty())
                words += "and "

            val unitsMap =
                arrayOf(
                    "Zero",
                    "One",
                    "Two",
                    "Three",
                    "Four",
                    "Five",
                    "Six",
                    "Seven",
                    "Eight",
                    "Nine",
                    "Ten",
                    "Eleven",
                    "Twelve",
                    "Thirteen",
                    "Fourteen",
                    "Fifteen",
                    "Sixteen",
                    "Seventeen",
                    "Eighteen",
                    "Nineteen"
                )
            val tensMap =
                arrayOf(
                    "Zero",
                    "Ten",
                    "Twenty",
                    "Thirty",
                    "Forty",
                    "Fifty",
                    "Sixty",
                    "Seventy",
                    "Eighty",
                    "Ninety"
                )

            // Below twenty the units table gives the word directly; otherwise the tens word is
            // followed by a space and the unit, as in 34 → "Thirty Four".
            if (number < 20)
                words += unitsMap[number.toInt()]
            else {
                words += tensMap[(number / 10).toInt()]
                if (number % 10 > 0) {
                    words += " " + unitsMap[(number % 10).toInt()]
                }
            }
        }

        return words
    }

    /**
     * Zero is handled here because numWords returns an empty string for it. A whole part of zero
     * adds no " and ", so 0.25 becomes "twenty-five hundredths" and 3.25 becomes "three and
     * twenty-five hundredths".
     */
    fun numWordsWrapper (n: Double): String {
        if (n == 0.0) {
            return "zero"
        }
        else {
            var belowZero = 0.0
            var afterZero = 0.0
            var afterDigits = ""
            try {
                val parts = n.toString().toBigDecimal().toPlainString().split(".")
                // A value with no fractional digits in plain form, like 1.0E10, has no second part,
                // and the catch then uses the whole value with no fraction.
                belowZero = parts[0].toDouble()
                afterDigits = parts[1]
                afterZero = afterDigits.toDouble()
            }catch (e: Exception){
                belowZero = n
                afterZero = 0.0
            }

            var words = ""
            // Any exception while wording the number makes the method return an empty string.
            try {
                words = numWords(belowZero)
                if (afterZero > 0) {
                    if (words != "") {
                        words += " and "
                    }
                    // The count of fractional digits, leading zeros included, picks the place
                    // name, so 25 lands in the hundredths branch.
                    val length = afterDigits.length
                    // Only one to seven fractional digits get a place name.
                    when (length) {
                        1 -> {
                            words += numWords(afterZero) + " tenths"
                        }

                        2 -> {
                            words += numWords(afterZero) + " hundredths"
                        }

                        3 -> {
                            words += numWords(afterZero) + " thousandths"
                        }

                        4 -> {
                            words += numWords(afterZero) + " ten-thousandths"
                        }

                        5 -> {
                            words += numWords(afterZero) + " hundred-thousandths"
                        }

                        6 -> {
                            words += numWords(afterZero) + " millionths"
                        }

                        7 -> {
                            words += numWords(afterZero) + " ten-millionths"
                        }

                        else -> {}
                    }
                }

                return words
            } catch (e: Exception) {
                return ""
            }
        }
    }

    /**
     * Works down from the largest scales in steps of three powers of ten, recursing on each
     * quotient and adding the scale name, with a comma after it when a remainder follows.
     * Thousands, hundreds, tens and units are handled after the loop. For 1234567 this gives "one
     * million, two hundred thirty-four thousand, five hundred sixty-seven".
     */
    fun numWords(n1: Double): String {
        val arrNum = arrayOf(
            "one",
            "two",
            "three",
            "four",
            "five",
            "six",
            "seven",
            "eight",
            "nine",
            "ten",
            "eleven",
            "twelve",
            "thirteen",
            "fourteen",
            "fifteen",
            "sixteen",
            "seventeen",
            "eighteen",
            "nineteen"
        )

        val arrNumTen = arrayOf(
            "twenty",
            "thirty",
            "fourty",
            "fifty",
            "sixty",
            "seventy",
            "eighty",
            "ninty"
        )

        val arrNumPos = arrayOf(
            "thousand",
            "million",
            "billion",
            "trillion",
            "quadrillion",
            "quintillion",
            "sextillion",
            "septillion",
            "octillion",
            "nonillion",
            "decillion",
            "undecillion",
            "duodecillion",
            "tredecillion",
            "Quattuordecillion",
            "Quindecillion",
            "Sexdecillion",
            "Septdecillion",
            "Octodecillion",
            "Novemdecillion",
            "Vigintillion"
        )
        var n = n1
        var i = 0
        var word = ""
        var remainder: Double

        if (n < 0) {
            n = -1 * n
            word = "negative "
        }

        var i1 = 66
        while (i1 >= 6) {
            val pos = 10.0.pow(i1.toDouble())
            if (n >= pos) {
                remainder = n % pos
                if (remainder > 0)
                {
                    // The index i1 / 3 - 1 maps 10^6 to "million" and 10^9 to "billion" in
                    // arrNumPos.
                    word += numWords(floor(n / pos)) + " " + arrNumPos[i1 /3 - 1 ].toString() + ", "
                }
                else if (remainder == 0.0)
                {
                    word += numWords(floor(n / pos)) + " " + arrNumPos[i1 /3 - 1 ].toString()
                }
                n = remainder
            }
            i1 -= 3
        }




        if(n >= 1000) {
            word += if (n % 1000 > 0) numWords(floor(n / 1000)) + " thousand, " else numWords(floor(n / 1000)) + " thousand"
            n = n % 1000
        }

        if(0 <= n && n <= 999)
        {
            i = n.toInt() / 100
            if (i > 0) {
                word += numWords(floor(n / 100)) + " hundred"
                n %= 100
            }
            i = n.toInt() / 10
            // Tens from twenty up use arrNumTen shifted by two; otherwise i is reset to 0 so the
            // unit below is written without a hyphen.
            if (i > 1)
            {
                if (word!= "") word += " "
                word += arrNumTen[i-2];
                n %= 10
            }
            else i = 0;
            if(n < 20 && n > 0)
            {
                if (word != "" && i==0) word += " ";
                // After a tens word the unit is joined with a hyphen, as in twenty-five; a lone
                // unit or teen takes a space only if words already precede it.
                word += if(i!=0) { "-"+ arrNum[n.toInt() - 1]} else { ""+ arrNum[n.toInt() - 1]}
                n = floor(n)
            }
        }

        return word
    }

}
