/*
 * Holds one mutable integer term id, so it can be changed after construction.
 */
package dravilia.dev.app.elite.model.clazz

data class PurchaseOrderBody(
    var termId: Int
)
