/*
 * Lets the user review a lesson's chips and compose a new one. Chips whose note is non-empty
 * appear as tags, a tap on a tag opens DialogLessonChipsEdit, and a text field plus color swatches
 * build a new note. Results leave the dialog only through the static IOnClickListener: it gets the
 * list with the new note and color on confirm, the list on cancel, and edit or delete events
 * forwarded from the edit dialog. That listener is shared by every instance and must be registered
 * before any button or tag callback runs, since each handler calls it directly.
 */
package dravilia.dev.app.elite.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import dravilia.dev.app.elite.R;
import dravilia.dev.app.elite.databinding.DialogLessonChipsBinding;
import dravilia.dev.app.elite.model.base.PublicConstant;
import dravilia.dev.app.elite.model.base.PublicHelper;
import dravilia.dev.app.elite.model.base.tagview.TagView;
import dravilia.dev.app.elite.model.clazz.Chip;

import java.util.ArrayList;
import java.util.List;

/**
 * A dialog that holds the caller's chip list and the currently chosen color name; nothing here
 * adds the new chip to that list, which is left to the listener.
 */
public class DialogLessonChips extends Dialog {
    DialogLessonChipsBinding binding;
    private Activity activity;
    /**
     * Static, so the last listener registered through getOnclickListener serves all instances,
     * including ones already showing.
     */
    private static IOnClickListener onClickListener;
    private ArrayList<Chip> chipList;
    /**
     * Holds "noColor" until a swatch or preset card is tapped, and afterTextChanged checks this
     * value before enabling confirm. Once a color is set it stays set, since no handler resets it.
     */
    private String colorNameChosed = "noColor";

    public DialogLessonChips(@NonNull Activity activity, ArrayList<Chip> chipList) {
        super(activity);
        this.activity = activity;
        this.chipList = chipList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DialogLessonChipsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Width fills the screen while height wraps the content; the transparent inset of 20
        // pixels on each side keeps the dialog's visible part off the screen edges.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawable(new InsetDrawable(new ColorDrawable(Color.TRANSPARENT), 20));
        addUserChipsList();
        listeners();
    }

    /**
     * Builds two parallel lists, one color and one note per chip, and skips chips with an empty
     * note. The i-th color belongs to the i-th note, so both must be added together. Tag positions
     * seen later in onTagClick count only these kept chips.
     */
    private void addUserChipsList() {
        List chipColors = new ArrayList<>();
        List<String> chipNotes = new ArrayList<>();
        for (Chip item : chipList) {
            if (!item.getNote().equals("")) {
                chipColors.add(PublicHelper.INSTANCE.setChipColor(item.getColor(), activity));
                chipNotes.add(item.getNote());
            }
        }
        binding.userChips.setTags(chipNotes, chipColors);
    }

    private void listeners() {
        binding.userChips.setOnTagClickListener(new TagView.OnTagClickListener() {
            @Override
            public void onTagLongClick(int position, String text) {
            }

            @Override
            public void onSelectedTagDrag(int pos, String text) {
            }

            @Override
            public void onTagCrossClick(int pos) {
            }

            @Override
            public void onTagClick(int position, String text) {
                // The tag position counts only chips with non-empty notes, so it is translated
                // into the chip's index in chipList before the edit dialog receives it.
                DialogLessonChipsEdit menuDialogLessonChipEdit = new DialogLessonChipsEdit(activity, chipIndexOfTag(position), text, chipList);
                menuDialogLessonChipEdit.show();
                // Registered through the edit dialog's static method after show(), and rebound on
                // every tag tap so results come back to this dialog.
                DialogLessonChipsEdit.getOnclickListener(new DialogLessonChipsEdit.IOnClickListener() {
                    @Override
                    public void positiveOnClickListener(ArrayList<Chip> chipList, int position) {
                        showChipListAfterEdit(chipList);
                        // Id, note and color are read from this dialog's own chipList field at the
                        // index the edit dialog returns, not from the list passed into the
                        // callback.
                        onClickListener.noteEditIsCall(chipList, DialogLessonChips.this.chipList.get(position).getId(), DialogLessonChips.this.chipList.get(position).getNote(), DialogLessonChips.this.chipList.get(position).getColor());
                    }

                    @Override
                    public void deleteOnClickListener(ArrayList<Chip> clearChipList, int idDeleted) {
                        // The tags are redrawn from the list the edit dialog returns, and the
                        // removed chip's id is forwarded unchanged.
                        showChipListAfterEdit(clearChipList);
                        onClickListener.noteDeleteIsCall(clearChipList, idDeleted);
                    }
                });
            }
        });
        binding.edtChip.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing enables confirm only once a color has been picked. Picking a color when
                // text is already present is handled in invisibleChoseItem, so either order ends
                // with the button enabled.
                if (!colorNameChosed.equals("noColor")) {
                    binding.btnPositive.setEnabled(true);
                }
            }
        });
        binding.cardTextEasy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                invisibleChoseItem();
                binding.layColorAccentChosen.setVisibility(View.VISIBLE);
                // The color is assigned before setText because setText fires afterTextChanged,
                // which must already see a chosen color to enable confirm. Each preset card pairs
                // fixed text with a color: easy with accent, read again with green, hard with red.
                colorNameChosed = PublicConstant.CHIP_COLOR_ACCENT.getValue();
                binding.edtChip.setText(activity.getResources().getString(R.string.easy));
            }
        });
        binding.cardTextReadAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                invisibleChoseItem();
                binding.layColorGreenChosen.setVisibility(View.VISIBLE);
                colorNameChosed = PublicConstant.CHIP_COLOR_GREEN.getValue();
                binding.edtChip.setText(activity.getResources().getString(R.string.readAgain));
            }
        });
        binding.cardTextHard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                invisibleChoseItem();
                binding.layColorRedChosen.setVisibility(View.VISIBLE);
                colorNameChosed = PublicConstant.CHIP_COLOR_RED.getValue();
                binding.edtChip.setText(activity.getResources().getString(R.string.hard));
            }
        });

        // The plain swatches set only the color and leave the typed text alone; gray and blue have
        // no preset card.
        binding.layColorGray.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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

        // The note is sent exactly as typed. The color can still be "noColor" if an edit or delete
        // refresh enabled confirm without a swatch being picked. The dialog closes right after the
        // listener returns.
        binding.btnPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String newNote = binding.edtChip.getText().toString();
                onClickListener.positiveOnClickListener(chipList, newNote, colorNameChosed);
                dismiss();
            }
        });
        binding.btnNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.edtChip.getText().toString();
                // Cancel hands back the chip list, which this dialog has not changed, and then
                // closes.
                onClickListener.negativeOnClickListener(chipList);
                dismiss();
            }
        });
    }

    /**
     * Redraws the tags with the same non-empty filter as addUserChipsList. It uses the list
     * supplied by the edit dialog, and the chipList field is not reassigned.
     */
    private void showChipListAfterEdit(ArrayList<Chip> chipList) {
        // Confirm is enabled after any edit or delete, even when the text is empty or no color is
        // chosen.
        binding.btnPositive.setEnabled(true);

        List chipColors = new ArrayList<>();
        List<String> chipNotes = new ArrayList<>();
        for (Chip item : chipList) {
            if (!item.getNote().equals("")) {
                chipColors.add(PublicHelper.INSTANCE.setChipColor(item.getColor(), activity));
                chipNotes.add(item.getNote());
            }
        }
        binding.userChips.setTags(chipNotes, chipColors);
    }

    /**
     * Walks chipList and counts only chips with non-empty notes. Example: with notes "", "a", "",
     * "b" and tag position 1, visible becomes 0 at index 1 and 1 at index 3, so 3 is returned.
     */
    private int chipIndexOfTag(int tagPosition) {
        int visible = -1;
        for (int i = 0; i < chipList.size(); i++) {
            if (!chipList.get(i).getNote().equals("")) {
                visible++;
                if (visible == tagPosition) {
                    return i;
                }
            }
        }
        // Reached only when there are fewer visible chips than the position requires; the tag
        // position itself is then returned.
        return tagPosition;
    }

    private void invisibleChoseItem() {
        // Runs before the new color is stored and enables confirm whenever text is already
        // present. No code in this dialog calls setEnabled(false) on the button.
        if (!binding.edtChip.getText().toString().equals("")) {
            binding.btnPositive.setEnabled(true);
        }
        // Hides every selection marker so the calling handler can then show exactly one.
        binding.layColorGrayChosen.setVisibility(View.INVISIBLE);
        binding.layColorBlueChosen.setVisibility(View.INVISIBLE);
        binding.layColorAccentChosen.setVisibility(View.INVISIBLE);
        binding.layColorGreenChosen.setVisibility(View.INVISIBLE);
        binding.layColorRedChosen.setVisibility(View.INVISIBLE);
    }

    /**
     * Stores the given listener in the shared static field used by every instance.
     */
    public static void getOnclickListener(IOnClickListener getOnclickListener) {
        onClickListener = getOnclickListener;
    }

    /**
     * Callbacks through which all results leave the dialog: cancel, confirm with a new note and
     * color name, and delete and edit events forwarded from the tag edit dialog.
     */
    public interface IOnClickListener {
        void negativeOnClickListener(ArrayList<Chip> chipList);

        void positiveOnClickListener(ArrayList<Chip> chipList, String newNote, String colorNameChosed);

        void noteDeleteIsCall(ArrayList<Chip> chipList, int deleteChipId);

        void noteEditIsCall(ArrayList<Chip> chipList, int editChipId, String editChipNote, String editChipColor);
    }
}
