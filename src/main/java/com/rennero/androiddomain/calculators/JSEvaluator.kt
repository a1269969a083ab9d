/*
 * Runs a fixed set of named JavaScript formulas on Rhino and turns their result objects into Java
 * maps of strings. A caller passes a formula name and a parameter map to evaluate. evaluate calls
 * executeScript, which builds a per-call scope on top of the shared scope from the DomainContext,
 * picks the formula class by name and calls it with the parameters as one read-only JS object. The
 * returned NativeObject is then flattened by convertObject and jsToJava. The constructor installs
 * MyFactory as Rhino's global ContextFactory, so every Context entered afterwards resolves names
 * with dynamic scope.
 */
package com.rennero.androiddomain.calculators

import com.rennero.androiddomain.DomainContext
import com.rennero.androiddomain.formulas.NetAmountFormula
import com.rennero.androiddomain.formulas.PriceLevelFormula
import com.rennero.androiddomain.formulas.RoundOffFormula
import com.rennero.androiddomain.formulas.TaxFormula
import com.rennero.androiddomain.formulas.TransactionPrefixFormula
import com.rennero.androiddomain.formulas.ZakyaTaxFormula

import java.util.HashMap

import org.mozilla.javascript.Context
import org.mozilla.javascript.ContextFactory
import org.mozilla.javascript.NativeJavaObject
import org.mozilla.javascript.NativeObject
import org.mozilla.javascript.Scriptable
import org.mozilla.javascript.ScriptableObject

class JSEvaluator(val domainContext: DomainContext) {
    private lateinit var context: Context

    init {
        // Rhino accepts initGlobal only once per process, so constructing a second JSEvaluator in
        // the same process makes this throw IllegalStateException.
        ContextFactory.initGlobal(MyFactory())
    }

    /**
     * evaluate expects the script result to be a JS object. For example, a formula returning
     * {rate: 12.5, note: undefined} yields a map holding only rate = "12.5".
     */
    fun evaluate(className: String, params: Map<String, Any>): MutableMap<String, String> {
        context = Context.enter()
        // -1 makes Rhino interpret the scripts instead of generating JVM classes, which the
        // Android runtime cannot load.
        context.optimizationLevel = -1
        return convertObject(
            Context.jsToJava(
                executeScript(className, params),
                MutableMap::class.java
            ) as NativeObject
        )
    }

    /**
     * Returns the raw value the chosen formula returns, or null when className matches none of the
     * five names.
     */
    fun executeScript(className: String, params: Map<String, Any>): Any? {
        val sharedScope = domainContext.scriptableObject()
        val context = Context.enter()
        context.optimizationLevel = -1
        var result: Any? = null
        try {
            // Each call gets a fresh scope. Names the script defines land here, and lookups it
            // misses fall back to the shared scope through the prototype. The null parent makes it
            // a top-level scope, so calls do not see each other's variables.
            val scope = context.newObject(sharedScope) as Scriptable
            scope.prototype = sharedScope
            scope.parentScope = null

            // Parameters are copied into one JS object whose properties are read-only, so a
            // formula cannot change its own inputs.
            val parms = NativeObject()

            for (key in params.keys) {
                parms.defineProperty(key, params[key], ScriptableObject.READONLY)
            }

            if (className == NET_AMOUNT_FORMULA) {
                val netAmountFormula = NetAmountFormula(scope, context, 1)
                result = netAmountFormula.call(
                    context,
                    scope,
                    scope,
                    arrayOf(parms)
                )
            } else if (className == PRICE_LEVEL_FORMULA) {
                val priceLevelFormula = PriceLevelFormula(scope, context, 1)
                result = priceLevelFormula.call(
                    context,
                    scope,
                    scope,
                    arrayOf(parms)
                )
            } else if (className == TAX_FORMULA) {
                // TAX_FORMULA runs one of two formula classes on the same parameters, chosen by
                // the DomainContext flag tested here.
                if (!domainContext.isZoho()) {
                    val taxFormula = TaxFormula(scope, context, 1)
                    result = taxFormula.call(
                        context,
                        scope,
                        scope,
                        arrayOf(parms)
                    )
                } else {
                    val taxFormula = ZakyaTaxFormula(scope, context, 1)
                    result = taxFormula.call(
                        context,
                        scope,
                        scope,
                        arrayOf(parms)
                    )
                }

            } else if (className == ROUND_OFF_FORMULA) {
                val roundOffFormula = RoundOffFormula(scope, context, 1)
                result = roundOffFormula.call(
                    context,
                    scope,
                    scope,
                    arrayOf(parms)
                )
            } else if (className == TRANSACTION_PREFIX_FORMULA) {
                val transactionPrefixFormula = TransactionPrefixFormula(scope, context, 1)
                result = transactionPrefixFormula.call(
                    context,
                    scope,
                    scope,
                    arrayOf(parms)
                )
            }
        } finally {
            // Runs even when the formula throws, so the Context entered above is always exited.
            Context.exit()
        }

        return result
    }

    /**
     * Turns on FEATURE_DYNAMIC_SCOPE and leaves every other feature at Rhino's default. With it,
     * functions reached through the shared prototype scope resolve free names against the per-call
     * scope that calls them.
     */
    class MyFactory : ContextFactory() {
        override fun hasFeature(cx: Context, featureIndex: Int): Boolean {
            return if (featureIndex == Context.FEATURE_DYNAMIC_SCOPE) true else super.hasFeature(
                cx,
                featureIndex
            )
        }
    }

    companion object {

        /**
         * Formula names accepted by executeScript; any other string runs nothing.
         */
        @JvmStatic
        val PRICE_LEVEL_FORMULA = "PRICE_LEVEL_FORMULA"
        @JvmStatic
        val TAX_FORMULA = "TAX_FORMULA"
        @JvmStatic
        val NET_AMOUNT_FORMULA = "NET_AMOUNT_FORMULA"
        @JvmStatic
        val ROUND_OFF_FORMULA = "ROUND_OFF_FORMULA"
        @JvmStatic
        val TRANSACTION_PREFIX_FORMULA = "TRANSACTION_PREFIX_FORMULA"
        /**
         * Flattens a JS object into string values; a property whose converted value is null
         * (undefined) is left out of the map.
         */
        fun convertObject(jsObject: NativeObject): MutableMap<String, String> {
            val map = HashMap<String, String>(jsObject.ids.size)
            val keys = jsObject.ids
            for (id in keys) {
                // Every id is cast to String, so the object must have only named properties; an
                // index id would fail the cast.
                val key = id as String
                val value =
                    jsObject.get(key, jsObject)
                // Values become strings through toString: a Double 12.5 gives "12.5", a Double 3.0
                // gives "3.0", and a nested object gives its map text such as "{a=1}".
                jsToJava(value)?.let { map[key] = it.toString() }
            }
            return map
        }

        /**
         * Converts a Rhino value to a plain Java value: undefined becomes null,
         * nested JS objects become maps and wrapped Java objects are unwrapped.
         */
        fun jsToJava(jsObject: Any?): Any? {
            if (jsObject == null) {
                return null
            }
            if (jsObject === Context.getUndefinedValue()) {
                return null
            }
            // Strings, booleans and the four numeric box types pass through unchanged.
            if (jsObject is String) {
                return jsObject
            }
            if (jsObject is Boolean) {
                return jsObject
            }
            if (jsObject is Int) {
                return jsObject
            }
            if (jsObject is Long) {
                return jsObject
            }
            if (jsObject is Float) {
                return jsObject
            }
            if (jsObject is Double) {
                return jsObject
            }
            if (jsObject is NativeObject) {
                return convertObject(jsObject)
            }
            // Anything else, such as a JS array, is returned as the Rhino object itself.
            return if (jsObject is NativeJavaObject) {
                jsObject.unwrap()
            } else jsObject
        }
    }
}
