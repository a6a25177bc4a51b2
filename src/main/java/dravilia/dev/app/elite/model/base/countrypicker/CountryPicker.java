/*
 * A dialog listing a fixed set of countries. newInstance stores the title in the arguments so it
 * survives recreation. The adapter and the click handler both index the same static array by
 * position, so a tapped row always maps to the country drawn there. The listener is a plain field
 * and is not saved with the fragment's state, so after recreation taps do nothing until
 * setListener is called again.
 */
package dravilia.dev.app.elite.model.base.countrypicker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import dravilia.dev.app.elite.R;

// A dialog listing countries with their flags and dial codes; a tap passes the country to the listener.
public class CountryPicker extends DialogFragment {

    /**
     * Shared by all instances; this order is the display order. Canada and the United States both
     * use +1, so a dial code alone does not identify a country.
     */
    private static final Country[] COUNTRIES = {
            new Country("Afghanistan", "AF", "+93", R.drawable.flag_af),
            new Country("Australia", "AU", "+61", R.drawable.flag_au),
            new Country("Canada", "CA", "+1", R.drawable.flag_ca),
            new Country("France", "FR", "+33", R.drawable.flag_fr),
            new Country("Germany", "DE", "+49", R.drawable.flag_de),
            new Country("Indonesia", "ID", "+62", R.drawable.flag_id),
            new Country("Iran", "IR", "+98", R.drawable.flag_ir),
            new Country("Iraq", "IQ", "+964", R.drawable.flag_iq),
            new Country("Saudi Arabia", "SA", "+966", R.drawable.flag_sa),
            new Country("Turkey", "TR", "+90", R.drawable.flag_tr),
            new Country("United Arab Emirates", "AE", "+971", R.drawable.flag_ae),
            new Country("United Kingdom", "GB", "+44", R.drawable.flag_gb),
            new Country("United States", "US", "+1", R.drawable.flag_us)
    };

    private CountryPickerListener listener;

    /**
     * Use this instead of the bare constructor, because onCreateView calls requireArguments, which
     * throws when no arguments were set.
     */
    public static CountryPicker newInstance(String dialogTitle) {
        CountryPicker picker = new CountryPicker();
        Bundle bundle = new Bundle();
        bundle.putString("dialogTitle", dialogTitle);
        picker.setArguments(bundle);
        return picker;
    }

    public void setListener(CountryPickerListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.country_picker, container, false);
        ((TextView) view.findViewById(R.id.txtCountryPickerTitle)).setText(requireArguments().getString("dialogTitle"));
        ListView list = view.findViewById(R.id.countryPickerList);
        // getView is overridden, so ArrayAdapter's own row handling and Country.toString are never
        // used for display.
        list.setAdapter(new ArrayAdapter<Country>(requireContext(), R.layout.country_picker_row, COUNTRIES) {
            @NonNull
            @Override
            public View getView(int position, View row, @NonNull ViewGroup parent) {
                // Reuses the recycled row the ListView passes in and inflates only when there is
                // none.
                if (row == null) row = inflater.inflate(R.layout.country_picker_row, parent, false);
                Country country = COUNTRIES[position];
                ((ImageView) row.findViewById(R.id.imgCountryPickerFlag)).setImageResource(country.flag);
                ((TextView) row.findViewById(R.id.txtCountryPickerName)).setText(country.name);
                ((TextView) row.findViewById(R.id.txtCountryPickerDialCode)).setText(country.dialCode);
                return row;
            }
        });
        list.setOnItemClickListener((parent, row, position, id) -> {
            Country country = COUNTRIES[position];
            // The listener gets the flag's drawable resource ID. The dialog stays open after a
            // tap, so the caller must dismiss it.
            if (listener != null) listener.onSelectCountry(country.name, country.code, country.dialCode, country.flag);
        });
        return view;
    }

    private static class Country {
        final String name;
        final String code;
        final String dialCode;
        final int flag;

        Country(String name, String code, String dialCode, int flag) {
            this.name = name;
            this.code = code;
            this.dialCode = dialCode;
            this.flag = flag;
        }
    }
}
