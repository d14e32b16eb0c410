package dots

import android.view.ViewGroup
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator

internal class WormPageListener(private val indicator: WormDotsIndicator) : PresNameToggleCoroutine() {

    override fun getDotsCount(): Int {
        return indicator.r.size
    }

    override fun onPageScrolled(positionOffset: Float, position: Int, nextPosition: Int) {
        val rootDot = indicator.r[position].parent as ViewGroup
        var left = rootDot.left.toFloat()
        val width: Float

        // A nextPosition of -1 means there is no next page, so the current dot is used.
        val newPosition = if (nextPosition != -1) nextPosition else position
        val rootNextDot = indicator.r[newPosition].parent as ViewGroup
        val nextLeft = rootNextDot.left.toFloat()

        // Below 0.1 the worm stays on the current dot; 0.1 to 0.9 it stretches across both
        // (dotsSize 16, gap 40 gives width 56); above 0.9 it sits on the next dot.
        if (positionOffset in 0.0f..0.1f) {
            width = indicator.dotsSize
        } else if (positionOffset in 0.1f..0.9f) {
            width = indicator.dotsSize + (nextLeft - left)
        } else {
            width = indicator.dotsSize
            left = nextLeft
        }

        indicator.E?.c(left)
        indicator.F?.c(width)
    }

    override fun onDataSetChanged() {}
}
