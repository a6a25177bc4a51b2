package dravilia.dev.app.elite.model.base.smoothbottombar

import android.content.Context
import android.util.AttributeSet
import android.view.View

// The bottom bar of the old main screen; main.xml keeps it gone and ActivityMain only finds it.
class SmoothBottomBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr)
