/*
 * Shows a dialog for editing one chip in a list. The text field starts with the given text, and
 * the marker for the chip's current color is shown. Tapping a color swatch moves the marker and
 * records that color name. Saving replaces the chip at position with a new one that keeps its id,
 * and deleting removes it. Both then pass the same, now changed, list to the static listener and
 * close the dialog, while cancelling closes it without touching the list.
 */
package dravilia.dev.app.elite.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import dravilia.dev.app.elite.databinding.DialogLessonChipesEditBinding;
import dravilia.dev.app.elite.model.base.PublicConstant;
import dravilia.dev.app.elite.model.clazz.Chip;

import java.util.ArrayList;

public class DialogLessonChipsEdit extends Dialog{
    DialogLessonChipesEditBinding binding;
    private Activity activity;
    /**
     * Static, so every instance of this dialog shares one listener, set through
     * getOnclickListener.
     */
    private static IOnClickListener onClickListener;

    /**
     * Held by reference and not copied, so the save and delete taps change the caller's own list.
     */
    ArrayList<Chip> chipList;
    String text;
    int position;
    /**
     * Color name written into the saved chip; it starts as the chip's stored color and is replaced
     * on each swatch tap.
     */
    String colorNameChosed;

    /**
     * position must be a valid index into chipList, because onCreate and both the save and delete
     * taps call chipList.get(position).
     */
    public DialogLessonChipsEdit(@NonNull Activity activity, int position, String text , ArrayList<Chip> chipList) {
        super(activity);
        this.activity = activity;
        this.position = position;
        this.text = text;
        this.chipList = chipList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DialogLessonChipesEditBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // A transparent background inset by 20 pixels on each side leaves a margin around the
        // full-width content.
        getWindow().setBackgroundDrawable(new InsetDrawable(new ColorDrawable(Color.TRANSPARENT), 20));
        binding.edtChip.setText(text);
        // Runs before the listeners are attached, so colorNameChosed already holds the chip's
        // color if the user saves without picking one.
        setSelectedColorLayout();
        listeners();
    }

    private void listeners() {
        binding.btnPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The id is carried over, so only the text and color change. For example, the chip
                // with id 7 at position 2 becomes a new Chip with id 7 at position 2.
                int idChip = chipList.get(position).getId();
                Chip item = new Chip(idChip, binding.edtChip.getText().toString(), colorNameChosed);
                chipList.set(position,item);
                // The listener gets the whole list plus the index that changed.
                onClickListener.positiveOnClickListener(chipList,position);
                dismiss();
            }
        });
        binding.imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The id is read before remove, because removing shifts later chips down one index
                // and the removed chip's id would otherwise be lost.
                int idDeleted = chipList.get(position).getId();
                chipList.remove(position);
                // The listener gets the removed chip's id rather than its position, since that
                // position now holds a different chip or none.
                onClickListener.deleteOnClickListener(chipList, idDeleted);
                dismiss();
            }
        });

        binding.btnNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        binding.layColorGray.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // All markers are cleared first, so exactly one is visible after any swatch tap.
                invisibleChoseItem();
                binding.layColorGrayChosen.setVisibility(View.VISIBLE);
                colorNameChosed = PublicConstant.CHIP_COLOR_GRAY.getValue();
            }
        });
        binding.layColorBlue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                invisibleChoseItem();
                binding.layColorBlueChosen.setVisibility(View.VISIBLE);
                colorNameChosed = PublicConstant.CHIP_COLOR_BLUE.getValue();
            }
        });
        binding.layColorAccent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                invisibleChoseItem();
                binding.layColorAccentChosen.setVisibility(View.VISIBLE);
                colorNameChosed = PublicConstant.CHIP_COLOR_ACCENT.getValue();
            }
        });
        binding.layColorGreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                invisibleChoseItem();
                binding.layColorGreenChosen.setVisibility(View.VISIBLE);
                colorNameChosed = PublicConstant.CHIP_COLOR_GREEN.getValue();

            }
        });
        binding.layColorRed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                invisibleChoseItem();
                binding.layColorRedChosen.setVisibility(View.VISIBLE);
                colorNameChosed = PublicConstant.CHIP_COLOR_RED.getValue();
            }
        });
    }

    private void setSelectedColorLayout() {
        // If the stored color matches none of the cases, no marker is shown. colorNameChosed still
        // keeps that value, so saving without a tap stores it unchanged.
        colorNameChosed = chipList.get(position).getColor();
        switch (colorNameChosed){
            case "grey":
                binding.layColorGrayChosen.setVisibility(View.VISIBLE);
                break;
            case "blue":
                binding.layColorBlueChosen.setVisibility(View.VISIBLE);
                break;
            case "sky":
                binding.layColorAccentChosen.setVisibility(View.VISIBLE);
                break;
            case "green":
                binding.layColorGreenChosen.setVisibility(View.VISIBLE);
                break;
            case "red":
                binding.layColorRedChosen.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * INVISIBLE keeps each marker's space in the layout, so the swatches do not move when markers
     * toggle.
     */
    private void invisibleChoseItem() {
        binding.layColorGrayChosen.setVisibility(View.INVISIBLE);
        binding.layColorBlueChosen.setVisibility(View.INVISIBLE);
        binding.layColorAccentChosen.setVisibility(View.INVISIBLE);
        binding.layColorGreenChosen.setVisibility(View.INVISIBLE);
        binding.layColorRedChosen.setVisibility(View.INVISIBLE);
    }

    /**
     * Sets the single listener shared by all instances. It must be set before save or delete is
     * tapped, since both call it.
     */
    public static void getOnclickListener(IOnClickListener getOnclickListener) {
        onClickListener = getOnclickListener;
    }

    public interface IOnClickListener {
        void positiveOnClickListener(ArrayList<Chip> chipList, int position);

        void deleteOnClickListener(ArrayList<Chip> chipList, int idDeleted);
    }

}
