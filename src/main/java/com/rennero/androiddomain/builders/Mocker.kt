/*
 * Seeds a Realm database with fixed sample records and writes text to files at the root of
 * external storage. The sample records are a product, an SKU detail, a payment vendor, a
 * conversion configuration with its UI layout, payment groups, payments and coupons. The
 * companion-object members share one lateinit realm field. mockSkuDetail, mockCategory,
 * mockForConversion, mockDataForGst and removeUnsyncedSales (when given a configuration) assign
 * that field from RealmManager. The private helpers read it without assigning it, so an assigning
 * method must run first, and the caller must hold an open write transaction for the helpers that
 * write. mockProduct instead opens and closes its own local instance.
 */
package com.rennero.androiddomain.builders

import android.os.Environment

import com.rennero.androiddomain.config.ConfigConstants
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Configuration
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.CouponDenomination
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.CouponMaster
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.LayoutField
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Payment
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.PaymentGroup
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.PaymentVendor
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Product
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.SkuDetail
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.UiLayout
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Unsynced_Sale
import com.rennero.sellquick.commondomainmodellibrary.utils.RealmManager

import io.realm.Case
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmList

import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.io.IOException

import kotlin.jvm.JvmStatic

/**
 * Holds no instance state; every member sits in the companion object, so callers use
 * Mocker.mockX(...) directly.
 */
class Mocker {
    companion object {

        /**
         * Reading this before any method assigns it throws UninitializedPropertyAccessException,
         * even through the realm?. calls below.
         */
        lateinit var realm : Realm

        /**
         * JvmStatic lets this serve as a Java entry point; it only prints a greeting.
         */
        @JvmStatic fun main(args: Array<String>) {
            println("Hello Kotlin")
        }

        public fun mockProduct(realmConfiguration: RealmConfiguration){

            // A local val that shadows the companion field, so this method leaves the shared realm
            // untouched.
            val realm= RealmManager.getRealmInstance()

            // use closes the instance once the transaction ends, including when the transaction
            // throws.
            realm.use { instance ->
                instance.executeTransaction(Realm.Transaction {
                    // Clearing every Product first leaves exactly one product (id 1) after the
                    // call.
                    it.delete(Product::class.java)

                    val p=Product()
                    p.id=1
                    p.name="item1"
                    p.status="Active"
                    p.categoryId=1
                    p.categoryName="brand"
                    p.productType="Standard"
                    p.itemType=0
                    p.verticalType=2
                    p.eanCode=""
                    p.brandName="NA"
                    p.brandId=1
                    p.expiryFormat="None"
                    p.isInclusiveTax="Y"
                    // The stock of 69.25 matches the stockQuantity of the SKU detail that
                    // mockSkuDetail links to this product through itemId 1.
                    p.stock=69.25
                    p.price=10.0
                    p.mrp=10.0
                    p.taxId=5001
                    p.syncTS=17988398
                    p.imageUrl=""
                    p.decimalDigit=0
                    p.drugName=""
                    p.cost=10.0
                    p.costWithoutTax=10.0
                    p.allowRateEdit="N"
                    p.validateMinSellingPrice=0
                    p.minSellingPrice=0.0
                    p.gstCalculationBasedOn="SELLING PRICE"
                    p.hsnCode=""
                    p.salesAbatementPercentage=0.0
                    p.taxType="GST"
                    p.isGstExempted=false
                    p.preparationStatus="Trade"
                    p.isDiscountApplicable=true
                    p.itemDiscountPercentage=0.0
                    p.itemDiscountAmount=0.0
                    p.maxItemDiscountPercentage=100.0
                    p.specialRate=0.0
                    p.allowRefund="Y"
                    p.defaultConversionId=0
                    p.isConversionApplicable=false
                    p.priceType="MSMM"
                    p.rack=""
                    p.shelf=""
                    p.box=""
                    p.kindOfMedicine=""
                    p.isCheckExpiry= false
                    p.isAllowNegativeStock=false
                    p.taxSlabId= 0
                    // The list fields get empty RealmLists rather than being left unset.
                    p.skuDetails= RealmList()
                    p.eanCodeDetails= RealmList()
                    p.serialNumberDetails=RealmList()
                    p.ingredients= RealmList()

                    it.insertOrUpdate(p)
                })
            }
        }

        public fun mockSkuDetail(realmConfiguration: RealmConfiguration){

            // Assigns the shared field and leaves it open, so later helpers can reuse the same
            // instance.
            realm= RealmManager.getRealmInstance()

            realm?.executeTransaction(Realm.Transaction {

                // Clearing the table first leaves only SKU id 3, which points at product id 1
                // through itemId.
                it.delete(SkuDetail::class.java)

                val skuDetail=SkuDetail()
                skuDetail.id=3
                skuDetail.itemId=1
                skuDetail.stockQuantity=69.25
                skuDetail.price=10.0
                skuDetail.mrp=10.0
                skuDetail.skuNo="it1-1"
                skuDetail.barCode="00000102201"
                skuDetail.supplierName="NA"
                skuDetail.supplierId=-1
                skuDetail.cost=10.0
                skuDetail.costWithoutTax=10.0
                skuDetail.minSellingPrice=0.0
                skuDetail.locationId=1
                skuDetail.locationName="Main Location"
                skuDetail.category1=0
                skuDetail.category2=0
                skuDetail.category3=0
                skuDetail.category4=0
                skuDetail.category5=0
                skuDetail.category6=0
                skuDetail.category7=0
                skuDetail.category8=0
                skuDetail.category9=0
                skuDetail.category10=0
                // Dates are stored as text in the "yyyy-MM-dd HH:mm:ss" form, not as date types.
                skuDetail.expiresAt="2025-02-01 00:00:00"
                skuDetail.purchaseDate="2020-02-19 00:00:00"
                skuDetail.iu=1

                it.insertOrUpdate(skuDetail)

            })
        }

        public fun mockCategory(realmConfiguration: RealmConfiguration){


            realm= RealmManager.getRealmInstance()
            // The first WALLET payment is a managed object, so its fields may only change inside
            // the transaction opened below. A vendorCode of 3424 is left as is; any other code,
            // for example 0, becomes 3423, the vendor id written next.
            val payment = realm?.where(Payment::class.java)?.equalTo("type", "WALLET")?.findFirst()
            if (payment != null && payment.vendorCode != 3424) {
                realm?.beginTransaction()
                payment.vendorCode = 3423
                payment.vendorName = "PhonePe"
                realm?.copyToRealmOrUpdate(payment)
                realm?.commitTransaction()
            }

            // A second transaction writes the vendor whose id 3423 equals the vendorCode set
            // above. That shared number links the wallet payment to this vendor.
            realm?.beginTransaction()

            val paymentVendor= PaymentVendor()
            paymentVendor.id=3423
            paymentVendor.name="Rennero Cloud Payments"
            paymentVendor.packageName="com.rennero.cloudpayments"
            paymentVendor.configureAction="com.rennero.cloudpayments.core.MainActivity"
            paymentVendor.intentFilterAction="com.rennero.cloudpayments.core.IntegrationService"
            paymentVendor.status="Active"
            realm?.copyToRealmOrUpdate(paymentVendor)


            realm?.commitTransaction()


        }
        public fun mockForConversion(realmConfiguration: RealmConfiguration){
            realm= RealmManager.getRealmInstance()
            realm?.beginTransaction()

            // The tagId comes from ConfigConstants for "Sales"; a CHECK type with configValue "1"
            // marks the setting as switched on.
            val configuration= Configuration()
            configuration.id=3423
            configuration.name="Enable Conversion Mappings"
            configuration.tagId=ConfigConstants.Configuration.enableConversion("Sales")
            configuration.groupId=1
            configuration.groupName=""
            configuration.syncTS=1L
            configuration.type="CHECK"
            configuration.configValue="1"
            configuration.lov=null

            realm?.copyToRealmOrUpdate(configuration)


            // The configuration is committed on its own before the layout transaction, so it
            // persists even if the layout write fails.
            realm?.commitTransaction()


            realm?.beginTransaction()
            // Layout id 10 gets three fields at positions 1 to 3. Their width ratios 0.4 + 0.3 +
            // 0.3 add up to 1.0.
            val uiLayout= UiLayout()
            uiLayout.id=10
            uiLayout.name="conversions"
            uiLayout.widthRatio=0.0f
            uiLayout.heightRatio=0.0f
            uiLayout.syncTS=0L

            val layoutFieldsName= LayoutField()
            layoutFieldsName.id=40
            layoutFieldsName.name="Name"
            layoutFieldsName.field="name"
            layoutFieldsName.fieldType="Text"
            layoutFieldsName.widthRatio=0.4f
            layoutFieldsName.position=1
            layoutFieldsName.groupId=0
            layoutFieldsName.columnName=null
            layoutFieldsName.status="Active"

            val layoutFieldQty= LayoutField()
            layoutFieldQty.id=41
            layoutFieldQty.name="Quantity"
            layoutFieldQty.field="conversionFactor"
            layoutFieldQty.fieldType="Number"
            layoutFieldQty.widthRatio=0.3f
            layoutFieldQty.position=2
            layoutFieldQty.groupId=1
            layoutFieldQty.columnName=null
            layoutFieldQty.status="Active"

            val layoutFieldRate= LayoutField()
            layoutFieldRate.id=42
            layoutFieldRate.name="Rate"
            layoutFieldRate.field="rate"
            layoutFieldRate.fieldType="Currency"
            layoutFieldRate.widthRatio=0.3f
            layoutFieldRate.position=3
            layoutFieldRate.groupId=0
            layoutFieldRate.columnName=null
            layoutFieldRate.status="Active"

            // copyToRealmOrUpdate copies the referenced LayoutField objects along with the layout,
            // keyed by ids 40 to 42.
            uiLayout.layoutFields= RealmList(layoutFieldsName,layoutFieldQty,layoutFieldRate)


            realm?.copyToRealmOrUpdate(uiLayout)


            realm?.commitTransaction()


        }
        public fun mockDataForGst(realmConfiguration: RealmConfiguration){
            realm= RealmManager.getRealmInstance()
            // The transaction contains no writes, so the call's only lasting effect is assigning
            // the shared realm field.
            realm?.beginTransaction()

            realm?.commitTransaction()

        }

        /**
         * Writes coupon masters 100 and 101 with denominations of 5.0 and 10.0. It opens no
         * transaction, so the caller must already be inside one.
         */
        private fun mockCouponMaster() {

            val couponMaster= CouponMaster()
            couponMaster.id=100
            couponMaster.status="Active"
            couponMaster.description="Sodexo"
            couponMaster.denominations= couponDenominations(5.0)

            realm?.copyToRealmOrUpdate(couponMaster)

            val couponMaster1= CouponMaster()
            couponMaster1.id=101
            couponMaster1.status="Active"
            couponMaster1.description="Accor"
            couponMaster1.denominations= couponDenominations(10.0)

            realm?.copyToRealmOrUpdate(couponMaster1)

        }

        /**
         * Both calls build a denomination with id 1. The template turns 5.0 into the description
         * "5.0 rupees". The managed copy returned by copyToRealm is not kept; the returned list
         * wraps the unmanaged object, which the master's copyToRealmOrUpdate copies in turn.
         */
        private fun couponDenominations(value:Double):RealmList<CouponDenomination>{
            val couponDenomination= CouponDenomination()

            couponDenomination.id=1
            couponDenomination.description="$value rupees"
            couponDenomination.value=value
            realm?.copyToRealm(couponDenomination)

           return RealmList(couponDenomination)

        }

        private fun mockNewGroup(name:String){
            val paymentGroup = realm?.where(PaymentGroup::class.java)?.equalTo("name", name)?.findFirst()
            // An existing group with this name keeps its id; otherwise the id is the table's max
            // plus one. For example, a max of 4 gives 5, and an empty table's null max gives 0 + 1
            // = 1.
            val id=if(paymentGroup!=null) paymentGroup.id else realm?.where(PaymentGroup::class.java)?.max("id").let { (it?:0).toLong()+1L }

            val group= PaymentGroup()
            group.name=name
            group.id=id
            group.status="Active"
            // The fixed syncTs of 900 is written for every group this helper creates or updates.
            group.syncTs=900L

            realm?.copyToRealmOrUpdate(group)

        }
        /**
         * Uses the same id rule as mockNewGroup, so calling twice with one name updates a single
         * record instead of adding a second. isFavorite and showPosDenomination default to true.
         */
        private fun mockNewPayment(name: String, type: String, isFavorite: Boolean = true, showPosDenomination:Boolean = true) {
            val payment = realm?.where(Payment::class.java)?.equalTo("name", name)?.findFirst()
            val id=if(payment!=null) payment.id else realm?.where(Payment::class.java)?.max("id").let { (it?:0).toLong()+1L }

            val payment1 = Payment()
            payment1.name = name
            payment1.type = type
            payment1.isAllowExcess = false
            payment1.isFavorite = isFavorite
            payment1.status = "Active"
            payment1.isShowPosDenominations = showPosDenomination
            payment1.id = id
            payment1.ledgerCode = 898989L
            payment1.priority = 1
            payment1.vendorCode = 0
            payment1.vendorName = ""
            payment1.imageUrl = ""
            payment1.isShowCouponList = true
            payment1.isAllowDenominations = true
            realm?.copyToRealmOrUpdate(payment1)

        }
        private fun removeGroup(name:String){
            // Both queries ignore case: the first deletes groups named name, and the second
            // deletes payments whose type equals name. For example, "wallet" removes payments of
            // type "WALLET".
            realm?.where(PaymentGroup::class.java)?.equalTo("name", name, Case.INSENSITIVE)?.findAll()?.deleteAllFromRealm()
            realm?.where(Payment::class.java)?.equalTo("type", name, Case.INSENSITIVE)?.findAll()?.deleteAllFromRealm()

        }
        private fun removePayment(name: String) {
            // Only the first payment that exactly matches the name (case-sensitive by default) is
            // deleted; nothing happens if none matches.
            realm?.where(Payment::class.java)?.equalTo("name", name)?.findFirst()?.deleteFromRealm()
        }

        @JvmStatic
        private fun removeUnsyncedSales(realmConfiguration: RealmConfiguration?=null) {
            if (realmConfiguration!= null) {
                realm = RealmManager.getRealmInstance()
            }
            realm?.beginTransaction()
            realm?.where(Unsynced_Sale::class.java)?.findAll()?.deleteAllFromRealm()
            realm?.where(Sale::class.java)?.findAll()?.deleteAllFromRealm()
            realm?.commitTransaction()

        }

        /**
         * Writes to the root of external storage, and FileWriter replaces any existing file of
         * that name. Any IOException while creating or writing is printed and turned into a false
         * result.
         */
        fun createFileWithData(fileName: String, fileData: String): Boolean {
            try {
                var path = File(Environment.getExternalStorageDirectory().toString())
                if (!path.exists()) {
                    path.mkdirs()
                }
                var file = File(path,fileName)
                var writer = FileWriter(file)
                writer.append(fileData)
                writer.flush()
                writer.close()
                return true
            } catch (e: IOException) {
                e.printStackTrace()
                return false
            }
        }

        /**
         * Like createFileWithData, but it returns nothing and reports its outcome only through
         * println.
         */
        fun write(fileName:String,data:String){
            var path = Environment.getExternalStorageDirectory()
            var dir = File(path.absolutePath)
            if (!dir.isDirectory) {
                dir.mkdir()
            }
            try {
                // This branch is skipped only when the path is still not a directory after the
                // mkdir attempt; that case throws into the catch below.
                if (dir.isDirectory) {
                    val outFile = File(dir, fileName)
                    val fileWriter = BufferedWriter(
                        FileWriter(
                            outFile
                        )
                    )
                    fileWriter.write(data)
                    // The success message is printed before close, so it appears even if closing
                    // later throws.
                    println("Report successfully saved to: " + outFile.absolutePath)
                    fileWriter.close()


                } else {
                    throw IOException("Unable to create directory SellQuick_sale_logs. Maybe the SD card is mounted?")
                }
            } catch (e: IOException) {
                println(e.message + " Unable to write to external storage.")
            }

        }


        /**
         * The body is empty, so calling this has no effect.
         */
        public fun mockConfiguration(realmConfiguration: RealmConfiguration) {

        }
    }

}
