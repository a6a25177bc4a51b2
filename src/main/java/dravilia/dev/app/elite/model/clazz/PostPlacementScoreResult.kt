/*
 * Carries a placement term number, whether it was passed, and the next term number.
 */
package dravilia.dev.app.elite.model.clazz

data class PostPlacementScoreResult(
        val placementTermNo: Int,
        val isPassed: Boolean,
        val nextPlacementTermNo: Int){
}
