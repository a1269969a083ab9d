/*
 * Supplies printer data and localized print labels to the UI layer. Each construction rebuilds the
 * Printer table from the bundled printer.json asset. The query methods then read printers by name
 * and pick the PrinterDetail whose flavor matches the current build. The companion object loads
 * the PrintLabels asset once and merges the chosen language's sales labels over the English ones.
 * Printer settings come from the listener's "print_label_detail" bundle, and getPrintersBundle
 * combines everything into one map.
 */
package com.rennero.androiddomain.repository

import android.content.Context
import com.rennero.androiddomain.DomainContext
import com.rennero.androiddomain.constants.Constants.Language
import com.rennero.androiddomain.listener.DomainListener
import com.rennero.client.mappers.JSONMapper
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Printer
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.PrinterDetail
import com.rennero.sellquick.commondomainmodellibrary.utils.RealmManager
import io.realm.Realm
import io.realm.RealmConfiguration

class PrinterRepository(realmConfiguration: RealmConfiguration, private val context: Context) {
    private val realm: Realm
        get() = RealmManager.getRealmInstance()

    companion object {
        // The asset is parsed only on first access. It must exist, because a null string fails at
        // the !! before parsing starts.
        private val printLabelsJSON: HashMap<String, Any> by lazy {
            val json = DomainContext.instance().loadJSONFromAsset("printResources/PrintLabels")
            JSONMapper().jsonStringToMap(json!!)
        }
        private val domainContext = DomainContext.instance()
        private val domainListener: DomainListener? = domainContext.domainController().domainListener

        // Maps the app's language constants to the top-level keys of the PrintLabels JSON.
        // fetchMapFromJson depends on this map, so a language missing here cannot be looked up.
        var PRINT_LABEL_LANGUAGES: MutableMap<String, String> = HashMap(4)

        init {
            PRINT_LABEL_LANGUAGES.put(Language.ENGLISH_LANGUAGE, "english")
            PRINT_LABEL_LANGUAGES.put(Language.TAMIL_LANGUAGE, "tamil")
            PRINT_LABEL_LANGUAGES.put(Language.ARABIC_LANGUAGE, "arabic")
            PRINT_LABEL_LANGUAGES.put(Language.FRENCH_LANGUAGE, "french")
        }

        @JvmStatic
        fun fetchPrintLabels(): Map<String, Any> {
            val printLabel = domainContext.configurationFactory().configForKey("PRELOC").switchValue()
            val language = domainContext.localStorageOperator().printLabelLanguage

            val printLabelsMap = fetchMapFromJson(Language.ENGLISH_LANGUAGE, "sales")


            if (language == Language.ENGLISH_LANGUAGE) {
                return printLabelsMap
            }

            val languageWisePrintLabelsMap = fetchMapFromJson(language, "sales")

            // Missing labels fall back to English; with PRELOC on the English label is appended,
            // otherwise only the part before "<br>" is kept.
            for ((k, v) in printLabelsMap) {
                if (!languageWisePrintLabelsMap.containsKey(k)) {
                    languageWisePrintLabelsMap[k] = v
                } else {
                    // Example with PRELOC on: the translation "T" and the English "Total" become
                    // "T <br> Total". If the translation already contains "Total", it is left
                    // unchanged, so the English is not added twice. With PRELOC off, "T <br>
                    // Total" is cut back to "T " (the trailing space stays).
                    if (printLabel && (languageWisePrintLabelsMap[k] as String).contains(v as String)) {

                    } else if (printLabel) {
                        languageWisePrintLabelsMap[k] = languageWisePrintLabelsMap[k] as String + " <br> " + v
                        continue
                    }

                    if (!printLabel) {
                        languageWisePrintLabelsMap[k] = (languageWisePrintLabelsMap[k] as String).substringBefore("<br>")
                    }
                }
            }

            return languageWisePrintLabelsMap
        }

        // Resolves the language to its JSON key, then reads the category inside it. The language
        // must be in PRINT_LABEL_LANGUAGES and the JSON must hold that category; otherwise a cast
        // throws.
        private fun fetchMapFromJson(language: String, category: String): MutableMap<String, Any> {
            return (printLabelsJSON.get(PRINT_LABEL_LANGUAGES[language]) as MutableMap<String, Any>).get(category) as MutableMap<String, Any>
        }

        @JvmStatic
        fun fetchPrintLabel(key: String): String {
            // The result is cast to String, so a null listener or a non-String value throws.
            return domainListener?.fetchPrintLabels(key) as String
        }
    }

    /**
     * The map holds the view-model printers, the listener's printer config and the merged labels.
     * The listener must be set and must return a bundle, or the !! throws.
     */
    fun getPrintersBundle(): HashMap<String, Any> {
        val bundle = HashMap<String, Any>()
        bundle["printers"] = convert(getPrinterList())
        bundle["printer_config_details"] =
            domainListener?.getMapBundleForKey("print_label_detail")!!
        bundle["printLabels"] = fetchPrintLabels()
        return bundle
    }

    fun isPrinterEnabled(): Boolean {
        val printLabelDetails =
            domainListener?.getMapBundleForKey("print_label_detail")!!
        return printLabelDetails["enable_printer"] as Boolean
    }

    private fun getPrinterList(): List<Printer> {
        return realm.where(Printer::class.java).findAll()
    }

    fun isPrintersAvailable(): Boolean {
        return !getPrinterList().isEmpty()
    }

    private fun convert(printers: List<Printer>): List<com.rennero.sellquick.commondomainmodellibrary.viewmodels.Printer> {
        val result: MutableList<com.rennero.sellquick.commondomainmodellibrary.viewmodels.Printer> =
            mutableListOf()

        // Each printer needs a detail for the current flavor, because getPrinterDetail and
        // getConfigureAction both throw otherwise.
        printers.forEach {
            val printerDetail = getPrinterDetail(it.name)

            val printer = com.rennero.sellquick.commondomainmodellibrary.viewmodels.Printer().apply {
                id = it.id
                name = it.name
                packageName = printerDetail.packageName
                serviceAction = printerDetail.serviceAction
                configureAction = getConfigureAction(it.name)
                cashDrawerSupport = printerDetail.cashDrawerSupport
            }
            result.add(printer)
        }

        return result
    }

    fun availablePrinterNames(): ArrayList<String> {
        val names = ArrayList<String>()
        realm.where(Printer::class.java).findAll().forEach {
            // In the flavor where domainContext.isZoho() holds, only these two printer names are
            // offered, in stored order. Otherwise every stored name is listed.
            if (domainContext.isZoho()) {
                if (it.name.equals("A4 Printer")) {
                    names.add(it.name)
                }
                if (it.name.equals("2 & 3 inch Bluetooth Printers")) {
                    names.add(it.name)
                }
            } else {
                names.add(it.name)
            }
        }

        return names
    }

    fun getPrinter(printerName: String): Printer? {
        return realm.where(Printer::class.java).equalTo("name", printerName).findFirst()
    }

    /**
     * A printer with this exact name must exist and must have a PrinterDetail for the current
     * flavor. findFirst()!! throws for an unknown name, and first throws when no flavor matches.
     */
    fun getPrinterDetail(printerName: String): PrinterDetail {
        val flavor = if (domainContext.isZoho()) "zoho" else "sellquick"
        return realm.where(Printer::class.java).equalTo("name", printerName).findFirst()!!
            .printerDetails.first { it.flavor == flavor }
    }

    init {
        // This runs before the domainContext and domainListener properties below are assigned.
        // updatePrintersFromJson reads DomainContext.instance() directly and touches neither of
        // them.
        updatePrintersFromJson()
    }

    private val domainContext: DomainContext = DomainContext.instance()
    private var domainListener: DomainListener? = domainContext.domainController().domainListener

    fun getConfigureAction(printerName: String): String? {
        val flavor = if (domainContext.isZoho()) "zoho" else "sellquick"
        return realm.where(Printer::class.java).equalTo("name", printerName).findFirst()!!
            .printerDetails.first { it.flavor == flavor }.configureAction
    }

    /**
     * Replaces the whole Printer table with the asset content in one transaction. Deleting first
     * means printers removed from the JSON do not linger after an update.
     */
    fun updatePrintersFromJson() {
        val printerJson =
            DomainContext.instance().loadFileFromAsset("printResources/printer.json")
        realm.beginTransaction()
        realm.delete(Printer::class.java)
        realm.createOrUpdateAllFromJson(Printer::class.java, printerJson)
        realm.commitTransaction()
    }

    fun isCashDrawerSupported(printerName: String): Boolean {
        // "none" returns false before any query runs, so it need not exist as a stored printer.
        if (printerName == "none") {
            return false
        }
        val flavor = if (domainContext.isZoho()) "zoho" else "sellquick"
        return realm.where(Printer::class.java).equalTo("name", printerName).findFirst()!!
            .printerDetails.first { it.flavor == flavor }.cashDrawerSupport
    }
}
