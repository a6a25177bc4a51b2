package dravilia.dev.app.elite.model.base.smoothbottombar.ext

import android.content.Context
import kotlin.math.roundToInt

// dp 转像素，取整后以 Float 返回
fun Context.d2p(dp: Float): Float =
        (dp * resources.displayMetrics.density).roundToInt().toFloat()
