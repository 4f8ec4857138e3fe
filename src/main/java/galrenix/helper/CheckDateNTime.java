/*
 * Checks a date and time picked in the UI against the device clock and turns the picked values
 * into strings kept in static LoginDetails fields. check walks from year down to minute and stops
 * at the first field that differs from now, so a later year passes whatever the month is.
 * make_time writes two numeric forms and two display forms of the same moment, which other code
 * reads from LoginDetails.
 */
package galrenix.helper;

import android.content.Context;
import android.text.format.Time;
import android.util.Log;
import android.widget.DatePicker;
import android.widget.TimePicker;
import android.widget.Toast;

import galrenix.Login.LoginDetails;

public class CheckDateNTime 
{
	
	/**
	 * Returns 1 when the picked moment is earlier than now, showing a toast naming the first field
	 * that is too early, and 0 otherwise. Seconds are ignored, so a moment equal to the current
	 * minute passes. For example, with the same day picked, hour 9 against a current hour of 10
	 * gives the hour toast and 1.
	 */
	public static int check(DatePicker date , TimePicker time, Context ctx)
	{	
		
		Time now = new Time(Time.getCurrentTimezone());
		now.setToNow();
		
		
		// Every branch below assigns this, so the initial value is never returned unchanged.
		boolean mycheck =true;
		if(date.getYear()<now.year)
		{
			Toast.makeText(ctx, "Wrong Year Selected", Toast.LENGTH_SHORT).show();
			mycheck = true;
		}
		else if(date.getYear()==now.year)
		{
			if(date.getMonth()<now.month)
			{
				Toast.makeText(ctx, "Wrong Month Selected", Toast.LENGTH_SHORT).show();
				mycheck = true;
			}
			else if(date.getMonth()==now.month)
			{
				if(date.getDayOfMonth()<now.monthDay)
				{
					Toast.makeText(ctx, "Wrong Day Selected", Toast.LENGTH_SHORT).show();
					mycheck = true;
				}
				else if(date.getDayOfMonth()==now.monthDay)
				{
					if(time.getCurrentHour()<now.hour)
					{
						Toast.makeText(ctx, "Wrong Hour selected\t", Toast.LENGTH_SHORT).show();
						mycheck = true;
					}
					else if(time.getCurrentHour()==now.hour)
					{
						if(time.getCurrentMinute()<now.minute)
						{
							Toast.makeText(ctx, "Wrong Minutes", Toast.LENGTH_SHORT).show();
							mycheck=true;
						}
						else 
							mycheck=false;
					}
					else
						mycheck=false;
				}
				else
					mycheck=false;
			}
			else
				mycheck=false;
		}
		else
			mycheck=false;
		
	
	
		return (mycheck ? 1:0);
	}
	
	public static void make_time(TimePicker time,DatePicker date)
	{
		int hour=time.getCurrentHour();
		int minute = time.getCurrentMinute();
		int day = date.getDayOfMonth();
		int month = date.getMonth();
		int year = date.getYear();
		// Hour and minute are not padded, so 9:05 is stored as "9:5".
		LoginDetails.UserTimehitformat=""+hour+":"+minute;
		// DatePicker months start at 0, so one is added before padding: month 2 and day 7 give
		// "-03-07".
		LoginDetails.UserDatehitformat=""+year+"-"+((month+1)<10?"0"+(month+1):(month+1))+"-"+(day<10?"0"+day:day);
		
		Log.e("TIME",hour+" "+minute+" "+day+" "+month+" "+year);
		String day_night="";
		if(hour<12)
			day_night = "";
		else if(hour==12)
			day_night="";
		else if(hour==0)
			day_night="";
		else
			day_night="";
		
		String mm ="";
		// Maps the 1-based month to a French abbreviation; mm stays empty only if the month falls
		// outside 1 to 12.
		switch(month+1)
		{
		case 1: mm = "Janv."; break;
			case 2: mm="F\u00e9vr.";break;
			case 3: mm="Mars";break;
			case 4: mm="Avr.";break;
			case 5: mm="Mai";break;
			case 6: mm="Juin";break;
			case 7: mm="Juill.";break;
			case 8: mm="Ao\u00fbt";break;
			case 9: mm="Sept.";break;
			case 10: mm="Oct.";break;
			case 11: mm="Nov.";break;
			case 12: mm="D\u00e9c.";break;
		}
		
		// Unlike the numeric form, hour and minute are zero-padded here, followed by a space and
		// day_night.
		LoginDetails.UserTime = ""+(hour<10?"0"+hour:hour)+":"+(minute<10?"0"+minute:minute)+" "+day_night;
		// Day is left unpadded, e.g. "7 Mars" followed by the year.
		LoginDetails.UserDate =""+day+" "+mm+" "+year;
		
	}
}
