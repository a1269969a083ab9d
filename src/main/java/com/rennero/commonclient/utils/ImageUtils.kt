/*
 * Builds avatar drawables showing a name's initials for image views, and also turns image paths
 * into URLs and stores Base64 images as files. Each getTextDrawable variant reduces a name to one
 * or two capital letters. It then picks a font size from orientation, and for the placeholder
 * variant also from a mobile flag and screen density, and builds a rectangle or round drawable on
 * a fixed background color. That color is kept in the shared color field, which the fill methods
 * read right after building the drawable to return a darker shade of it. saveImageFromBase64
 * decodes text to a bitmap and passes it to saveImage, which writes a JPEG into the app's files
 * directory.
 */
package com.rennero.commonclient.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.util.Base64
import android.util.Log
import android.util.TypedValue
import android.widget.ImageView
import com.amulyakhare.textdrawable.TextDrawable
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.rennero.commonclient.AppContext
import com.rennero.commonclient.CommonClientController
import com.rennero.synclibrary.utils.StringUtils
import java.io.FileOutputStream
import java.io.IOException
import java.util.Locale

object ImageUtils {
    private val SPACE = " "
    /**
     * Background color of the last drawable built. Every getTextDrawable variant writes it and the
     * fill methods read it, so a drawable must be built before the shade is computed; as a field
     * of a singleton it is shared by all callers.
     */
    private var color = 0

    /**
     * Only RECTANGLE is ever compared; any other buildType, CIRCLE included, produces a round
     * drawable.
     */
    const val RECTANGLE = "RECTANGLE"
    const val CIRCLE = "CIRCLE"

    @JvmStatic
    fun fillImageViewWithAvatar(
        imageView: ImageView,
        itemName: String,
        buildType: String = RECTANGLE
    ): Int {
        val hsv = FloatArray(3)
        // The drawable is built first because that call sets color, which the next line reads.
        imageView.setImageDrawable(getTextDrawable(itemName, buildType))
        Color.colorToHSV(color, hsv)
        // Scales the HSV value (brightness) by 0.7 and keeps hue and saturation, so a value of 0.9
        // becomes 0.63 and the returned color is a darker shade of the background.
        hsv[2] *= 0.7f
        return Color.HSVToColor(hsv)
    }

    @JvmStatic
    fun fillImageViewWithAvatarForPlaceHolder(
        imageView: ImageView,
        itemName: String,
        buildType: String = RECTANGLE,
        appContext: AppContext,
        screenType:String,
        fontSize:Int
    ): Int {
        val hsv = FloatArray(3)

        // screenType "product_grid" selects the placeholder drawable; any other value selects the
        // product-info drawable, which is the only path that uses fontSize.
        imageView.setImageDrawable(
            if (screenType == "product_grid") getTextDrawableForPlaceHolder(
                itemName,
                buildType,
                appContext
            ) else getTextDrawableForProductInfo(
                itemName,
                buildType,
                appContext.activityContext(),
                fontSize
            )
        )
        Color.colorToHSV(color, hsv)
        hsv[2] *= 0.7f
        return Color.HSVToColor(hsv)
    }




    @JvmStatic
    fun getTextDrawable(itemName: String, buildType: String = RECTANGLE): TextDrawable {
        color = Color.parseColor("#e5e9f1")
        // Splits on single spaces, so runs of spaces yield empty pieces, which the loop skips;
        // dropLastWhile removes trailing empty ones.
        val pieces = itemName.split(SPACE.toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

        // Initials: first letter of each word, letters only
        var nameId = ""
        for (word in pieces) {
            if (word.length > 0) {
                nameId += word[0]
            }
        }

        // Non-letters are removed after the initials are taken, so "7 Up" gives "7U" and then "U",
        // while "green apple pie" gives "gap".
        nameId = nameId.replace("[^A-Za-z]".toRegex(), "")

        // At most two initials are kept, so "gap" becomes "GA" and a single letter stays as one
        // letter.
        val length = if (nameId.length < 2) 1 else 2

        // When no letter survives, falls back to the first character of the first non-empty
        // piece, or to an empty string when there is none.
        val item =
            if (StringUtils.isNullOrEmpty(nameId)) (pieces.firstOrNull { it.isNotEmpty() } ?: "").take(1).uppercase() else nameId.substring(
                0,
                length
            ).uppercase()

        // Font size drops in landscape, from 90 to 50 for rectangles and from 50 to 25 for round
        // drawables.
        return when (buildType) {
            RECTANGLE -> {
                if (CommonClientController.isPortrait())
                    TextDrawable.builder().beginConfig().textColor(Color.parseColor("#737882"))
                        .fontSize(
                            90
                        ).endConfig().buildRect(item, color)
                else
                    TextDrawable.builder().beginConfig().textColor(Color.parseColor("#737882"))
                        .fontSize(
                            50
                        ).endConfig().buildRect(item, color)

            }
            else -> {
                if (CommonClientController.isPortrait()) TextDrawable.builder().beginConfig()
                    .textColor(
                        Color.parseColor("#737882")
                    )
                    .fontSize(50)
                    .endConfig()
                    .buildRound(item, color)
                else TextDrawable.builder().beginConfig().textColor(
                    Color.parseColor("#737882")
                )
                    .fontSize(25)
                    .endConfig()
                    .buildRound(item, color)
            }
        }
    }

    @JvmStatic
    fun getTextDrawableForPlaceHolder(
        itemName: String,
        buildType: String = RECTANGLE,
        appContext: AppContext
    ): TextDrawable {
        color = Color.parseColor("#e5e9f1")
        val pieces = itemName.split(SPACE.toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

        var nameId = ""
        for (word in pieces) {
            if (word.length > 0) {
                nameId += word[0]
            }
        }

        nameId = nameId.replace("[^A-Za-z]".toRegex(), "")

        val length = if (nameId.length < 2) 1 else 2

        // Same initials rule as getTextDrawable; the later uppercase(Locale.getDefault()) calls
        // act on a string that is already uppercased.
        val item =
            if (StringUtils.isNullOrEmpty(nameId)) (pieces.firstOrNull { it.isNotEmpty() } ?: "").take(1)
                .uppercase() else nameId.substring(
                0,
                length
            ).uppercase()
        // Requires commonClientListener to be set and to return a Boolean for "isMobile";
        // otherwise the !! or the cast throws before any drawable is built.
        val isMobile =
            appContext.commonClientController().commonClientListener!!.getDomainDataForApp(
                "isMobile",
                null
            ) as Boolean

        if (buildType == RECTANGLE) {
            return if (isMobile) {
                if (CommonClientController.isPortrait())
                    TextDrawable.builder().beginConfig().textColor(Color.parseColor("#737882"))
                        .fontSize(
                            90
                        ).endConfig().buildRect(item.uppercase(Locale.getDefault()), color)
                else
                    TextDrawable.builder().beginConfig().textColor(Color.parseColor("#737882"))
                        .fontSize(
                            50
                        ).endConfig().buildRect(item.uppercase(Locale.getDefault()), color)
            } else {
                // On non-mobile portrait the size scales with screen density. At density 2.0 the
                // rectangle text is 40 × 2 = 80 and the round text 25 × 2 = 50; landscape sizes
                // stay fixed.
                if (CommonClientController.isPortrait()) {
                    TextDrawable.builder().beginConfig()
                        .textColor(Color.parseColor("#737882"))
                        .fontSize(
                            (40 * appContext.activityContext().resources.displayMetrics.density).toInt()
                        ).endConfig().buildRect(item.uppercase(Locale.getDefault()), color)
                } else {
                    TextDrawable.builder().beginConfig().textColor(Color.parseColor("#737882"))
                        .fontSize(50
                        ).endConfig().buildRect(item.uppercase(Locale.getDefault()), color)
                }
            }
        } else {
            return if (isMobile) {
                if (CommonClientController.isPortrait()) TextDrawable.builder().beginConfig()
                    .textColor(
                        Color.parseColor("#737882")
                    )
                    .fontSize(50)
                    .endConfig()
                    .buildRound(item.uppercase(Locale.getDefault()), color)
                else TextDrawable.builder().beginConfig().textColor(
                    Color.parseColor("#737882")
                )
                    .fontSize(25)
                    .endConfig()
                    .buildRound(item.uppercase(Locale.getDefault()), color)
            } else {
                if (CommonClientController.isPortrait()) TextDrawable.builder().beginConfig()
                    .textColor(
                        Color.parseColor("#737882")
                    )
                    .fontSize(
                        (25 * appContext.activityContext().resources.displayMetrics.density).toInt()
                    )
                    .endConfig()
                    .buildRound(item.uppercase(Locale.getDefault()), color)
                else TextDrawable.builder().beginConfig().textColor(
                    Color.parseColor("#737882")
                )
                    .fontSize(
                        25
                    )
                    .endConfig()
                    .buildRound(item.uppercase(Locale.getDefault()), color)
            }

        }
    }

    @JvmStatic
    fun getTextDrawableForProductInfo(
        itemName: String,
        buildType: String = RECTANGLE,
        context: Context,
        fontSize:Int
    ): TextDrawable {
        color = Color.parseColor("#e5e9f1")
        val pieces = itemName.split(SPACE.toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

        var nameId = ""
        for (word in pieces) {
            if (word.length > 0) {
                nameId += word[0]
            }
        }

        nameId = nameId.replace("[^A-Za-z]".toRegex(), "")

        val length = if (nameId.length < 2) 1 else 2

        val item =
            if (StringUtils.isNullOrEmpty(nameId)) (pieces.firstOrNull { it.isNotEmpty() } ?: "").take(1)
                .uppercase() else nameId.substring(
                0,
                length
            ).uppercase()


        // Rectangles take their size from the caller's fontSize in both orientations, while round
        // drawables use a fixed 50 or 25 chosen by orientation.
        return if (buildType == RECTANGLE) {
            // fontSize is multiplied by density before dpToSp, which multiplies by density again
            // and divides by scaledDensity. For example, fontSize 20 at density 2 and
            // scaledDensity 2 gives 40 dp, then 80 px, then 40.
            TextDrawable.builder().beginConfig().textColor(Color.parseColor("#737882"))
                .fontSize(
                    dpToSp(fontSize * context.resources.displayMetrics.density, context)
                ).endConfig().buildRect(item.uppercase(Locale.getDefault()), color)
        } else {
            if (CommonClientController.isPortrait()) {
                TextDrawable.builder().beginConfig().textColor(Color.parseColor("#737882"))
                    .fontSize(
                        50
                    ).endConfig().buildRound(item.uppercase(Locale.getDefault()), color)
            } else {
                TextDrawable.builder().beginConfig().textColor(
                    Color.parseColor("#737882")
                )
                    .fontSize(25)
                    .endConfig()
                    .buildRound(item.uppercase(Locale.getDefault()), color)
            }
        }
    }

    /**
     * Converts through pixels: dp times density, divided by scaledDensity, truncated to Int. When
     * scaledDensity equals density the result equals dp, apart from truncation.
     */
    fun dpToSp(dp: Float, context: Context): Int {
        return (dpToPx(dp,context) / context.resources.displayMetrics.scaledDensity).toInt()
    }

    /**
     * applyDimension with COMPLEX_UNIT_DIP multiplies dp by metrics.density; toInt drops the
     * fraction.
     */
    private fun dpToPx(dp: Float,context: Context): Int {
        val metrics = context.resources.displayMetrics
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics).toInt();
    }

    @JvmStatic
    fun getGlideUrl(imageUrl: String): Any {
        // Wraps the URL in a GlideUrl that carries an Authorization header, so Glide sends that
        // header with the image request.
        return GlideUrl(
            imageUrl, LazyHeaders.Builder()
                .addHeader("Authorization", "").build()
        )
    }

    @JvmStatic
    fun getLocalImageUrl(appContext: AppContext, url: String): String {
        // Removes a leading "/WebReporter" only when present, then appends the rest to the base
        // URL. "/WebReporter/img/a.png" becomes the base URL plus "/img/a.png"; other paths are
        // appended unchanged.
        return appContext.appSettings().getBaseUrl() + url.removePrefix("/WebReporter")
    }

    fun saveImageFromBase64(imageString: String, fileName: String, appContext: AppContext) {
        // Flag 0 is Base64.DEFAULT. Text that is not valid Base64 makes decode throw
        // IllegalArgumentException, which is not caught here.
        val imageBytes = Base64.decode(imageString, 0)
        // decodeByteArray returns null when the bytes are not an image format it can read, and in
        // that case nothing is saved.
        val decodedImage = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
        Log.d(":::::::::: Image String", imageString)
        decodedImage?.let {
            saveImage(it, fileName, appContext)
        }
    }

    private fun saveImage(bmp: Bitmap, filename: String, appContext: AppContext) {
        var fos: FileOutputStream? = null
        try {
            // Writes under the app's files directory and replaces any existing file with the same
            // name.
            fos = FileOutputStream(appContext.applicationContext().filesDir.toString() + "/" + filename)
            // Always JPEG at quality 100, the highest, whatever extension filename has; JPEG keeps
            // no alpha channel.
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos)
        } catch (e: Exception) {
            // Errors are printed and not rethrown, so callers see no exception.
            e.printStackTrace()
        } finally {
            // Closed in finally so the stream is released on success and on failure; fos is still
            // null when opening the file failed, so there is nothing to close.
            fos?.let {
                try {
                    it.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }

        }
    }
}
