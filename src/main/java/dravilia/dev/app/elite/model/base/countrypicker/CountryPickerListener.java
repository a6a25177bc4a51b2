/*
 * Callback that receives a chosen country's name, code, dial code and flag drawable resource id.
 */
package dravilia.dev.app.elite.model.base.countrypicker;

public interface CountryPickerListener {
    void onSelectCountry(String name, String code, String dialCode, int flagDrawableResID);
}
