/*
 * Shows a 24-hour time picker for a TextView and writes the chosen time back as HH:mm. newInstance
 * stores the target view and its id. onCreateDialog finds the view again from that id when needed
 * and seeds the picker from the view's text, and onTimeSet formats the picked time into the view.
 */
package service.didi.com.offerdunkan.misc;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.TextView;
import android.widget.TimePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeFragment extends DialogFragment
        implements TimePickerDialog.OnTimeSetListener {

    TextView etTime;
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");

    public TimeFragment() {
    }


    public static TimeFragment newInstance(View targetView) {
        TimeFragment fragment = new TimeFragment();
        // The target view is set only here, and onCreateDialog reads it, so the fragment must come
        // from this method. Its id is kept in the arguments so it can be found again on recreation.
        fragment.etTime = (TextView) targetView;
        Bundle args = new Bundle();
        args.putInt("targetViewId", targetView.getId());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Calendar c = Calendar.getInstance();
        // After recreation etTime is empty, so the view is found again by id in the activity; if
        // none is found or it is not a TextView, etTime stays null and the picker still opens at
        // the current time.
        if (this.etTime == null && getArguments() != null && getActivity() != null) {
            View target = getActivity().findViewById(getArguments().getInt("targetViewId", View.NO_ID));
            if (target instanceof TextView) {
                this.etTime = (TextView) target;
            }
        }



        if (this.etTime != null && this.etTime.getText().length() != 0) {
            try {
                String dateString = this.etTime.getText().toString();
                // Only hour and minute are read afterwards, so the date part from the parse does
                // not matter; text that cannot be parsed keeps the current time.
                c.setTime(simpleDateFormat.parse(dateString));


            } catch (ParseException e) {
                e.printStackTrace();
            }

        }


        int hour = c.get(Calendar.HOUR_OF_DAY);
        int minute = c.get(Calendar.MINUTE);


        return new TimePickerDialog(getActivity(), this, hour, minute, true);

    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {

        // Single digits are not padded here, so 9 and 5 give "9:5"; parsing that with HH:mm and
        // formatting it again writes "09:05".
        String stringDate = hourOfDay+":"+minute;
        Date date = null;
        try {
            date = new SimpleDateFormat("HH:mm").parse(stringDate);
            if (this.etTime != null) {
                this.etTime.setText(simpleDateFormat.format(date));
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }
}
