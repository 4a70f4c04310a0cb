/*
 * Shows a date picker dialog for a TextView and writes the picked date back into it in a given
 * SimpleDateFormat pattern. The constructors keep the target view, the pattern and the min-date
 * flag both in fields and in the argument Bundle. onCreateDialog fills empty fields from that
 * Bundle and seeds the picker from the view's text, and onDateSet writes the chosen date back.
 */
package service.didi.com.offerdunkan.misc;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateFragment extends DialogFragment
  implements DatePickerDialog.OnDateSetListener {

    TextView etDate;


    SimpleDateFormat simpleDateFormat;

    /**
     * The system uses this empty constructor when it recreates the fragment; the fields then stay
     * empty until onCreateDialog reads the arguments.
     */
    public DateFragment() {
    }

    @SuppressLint("ValidFragment")
    public DateFragment(View v, String  dateFormat) {
        // The two-argument form always turns the minimum date on.
        this(v, dateFormat, true);
    }

    @SuppressLint("ValidFragment")
    public DateFragment(View v, String  dateFormat, boolean minDate) {
        this.etDate = (TextView) v;
        simpleDateFormat = new SimpleDateFormat(dateFormat);
        this.setMinDate = minDate;
        // Kept in the arguments too, so that a fragment the system recreates can find them again.
        Bundle args = new Bundle();
        args.putInt("targetViewId", v.getId());
        args.putString("dateFormat", dateFormat);
        args.putBoolean("minDate", minDate);
        setArguments(args);
    }

    /*
     * (non-Javadoc)
     * @see android.app.DialogFragment#onCreateDialog(android.os.Bundle)
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Use the current date as the default date in the picker
        Calendar c = Calendar.getInstance();
        // The fields are refilled only when they are empty, as after recreation; the view is
        // looked up by its id in the host activity.
        if (this.etDate == null && getArguments() != null) {
            this.etDate = getActivity().findViewById(getArguments().getInt("targetViewId"));
            simpleDateFormat = new SimpleDateFormat(getArguments().getString("dateFormat"));
            setMinDate = getArguments().getBoolean("minDate");
        }


        // Empty text leaves the calendar at now, and text that fails to parse is logged and also
        // leaves now.
        if(this.etDate.getText().length()!=0){
            try {
                c.setTime(this.simpleDateFormat.parse(this.etDate.getText().toString()));

            } catch (ParseException e) {
                e.printStackTrace();
            }

        }



        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);

        // Create a new instance of DatePickerDialog and return it
        DatePickerDialog dialog = new DatePickerDialog(getActivity(), this, year, month, day);

        if (setMinDate) {

            // The minimum is one second before now, so today stays selectable while earlier days
            // are blocked.
            dialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        }

        return dialog;
    }




    /*
     * (non-Javadoc)
     * @see
     * android.app.DatePickerDialog.OnDateSetListener#onDateSet(android.widget
     * .DatePicker, int, int, int)
     */
    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {

        // Format the date object to a string

        String stringDate = year+"-"+(month+1)+"-"+day;
        Date date = null;
        try {
            // The picker's month is zero-based, hence month+1, so index 0 is written as 1. The
            // joined string is parsed with the fragment's pattern and formatted back so the view
            // shows that pattern's layout; if parsing fails, the text is left unchanged.
            date = simpleDateFormat.parse(stringDate);
            this.etDate.setText(simpleDateFormat.format(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }

    private boolean setMinDate ;
}
