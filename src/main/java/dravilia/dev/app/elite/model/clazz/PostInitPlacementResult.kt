/*
 * An empty class with no fields, so it carries no data at all.
 */
package dravilia.dev.app.elite.model.clazz

class PostInitPlacementResult
