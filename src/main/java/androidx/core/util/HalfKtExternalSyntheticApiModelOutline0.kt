/*
 * Groups static factories, and every one with a body passes its arguments straight to a single
 * Android platform constructor and returns the new object: fingerprint crypto wrappers, locale
 * lists, precomputed-text parameter builders and display cutouts. No state is shared, so the calls
 * can be made in any order.
 */
package androidx.core.util

import android.graphics.Insets
import android.graphics.Rect
import android.hardware.fingerprint.FingerprintManager
import android.os.LocaleList
import android.text.PrecomputedText
import android.text.TextPaint
import android.view.DisplayCutout

import java.security.Signature
import java.util.Locale

import javax.crypto.Cipher
import javax.crypto.Mac

object HalfKtExternalSyntheticApiModelOutline0 {
    @JvmStatic
    fun createSignatureCryptoObject(signature: Signature): FingerprintManager.CryptoObject {
        return FingerprintManager.CryptoObject(signature)
    }

    @JvmStatic
    fun createCipherCryptoObject(cipher: Cipher): FingerprintManager.CryptoObject {
        return FingerprintManager.CryptoObject(cipher)
    }

    @JvmStatic
    fun createMacCryptoObject(mac: Mac): FingerprintManager.CryptoObject {
        return FingerprintManager.CryptoObject(mac)
    }

    @JvmStatic
    fun createLocaleList(locales: Array<Locale>): android.os.LocaleList {
        // The spread passes each array element as a separate vararg, so an empty array yields an
        // empty list.
        return LocaleList(*locales)
    }

    @JvmStatic
    fun createParamsBuilder(paint: TextPaint): PrecomputedText.Params.Builder {
        return PrecomputedText.Params.Builder(paint)
    }

    @JvmStatic
    fun createDisplayCutout(safeInsets: Insets, boundLeft: Rect?, boundTop: Rect?, boundRight: Rect?, boundBottom: Rect?): android.view.DisplayCutout {
        // Null bounds are forwarded unchanged to the platform constructor.
        return DisplayCutout(safeInsets, boundLeft, boundTop, boundRight, boundBottom)
    }

    @JvmStatic
    fun createDisplayCutoutFromBounds(safeInsets: Rect?, boundingRects: MutableList<Rect>?): android.view.DisplayCutout {
        // Both the null safe insets and the list are passed through as given.
        return DisplayCutout(safeInsets, boundingRects)
    }

    /**
     * Has an empty body, so calling it has no effect.
     */
    @JvmStatic
    fun placeholder() {
    }

    @JvmStatic
    fun placeholder2() {
    }
}
