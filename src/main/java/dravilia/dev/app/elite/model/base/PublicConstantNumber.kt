/*
 * Integer codes grouped by use. Values repeat across groups (1 means light theme, every day,
 * visible purchase and true), so compare codes only within one group.
 */
package dravilia.dev.app.elite.model.base

enum class PublicConstantNumber(val value: Int) {
    APP_THEME_LIGHT(1),
    APP_THEME_DARK(2),

    SHOW_EVERY_DAY(1),
    SHOW_OTHER_DAY(2),
    SHOW_SET_CUSTOM_DAY(3),

    SHOP_STATUS_PURCHASE_VISIBLE(1),
    SHOP_STATUS_PURCHASE_IN_VISIBLE(2),

    // 0 is "not answered yet"
    USER_SELECT_TRUE_ITEM(1),
    USER_SELECT_FALSE_ITEM(2)
}
