/*
 * Power figures with a monthly and total value held as doubles and the daily values held as one
 * comma-separated string. getDailyPowerDoubles turns that string into an array on each call.
 */
package com.android.business.entity;

import android.text.TextUtils;

public class PowerStatisticsInfo extends DataInfo {

    private String dailyPower;
    private double monthPower;
    private double totalPower;

    public String getDailyPower() {
        return dailyPower;
    }

    public void setDailyPower(String dailyPower) {
        this.dailyPower = dailyPower;
    }

    public double getMonthPower() {
        return monthPower;
    }

    public void setMonthPower(double monthPower) {
        this.monthPower = monthPower;
    }

    public double getTotalPower() {
        return totalPower;
    }

    public void setTotalPower(double totalPower) {
        this.totalPower = totalPower;
    }

    public double[] getDailyPowerDoubles(){
        // A null or empty string gives null, not an empty array, so callers must check for null.
        if(TextUtils.isEmpty(dailyPower)){
            return null;
        }
        // Each comma splits one value: "1.5,2,3" gives three entries, parsed to 1.5, 2.0 and 3.0.
        // A piece that is not a number makes parseFloat throw NumberFormatException.
        String[] dailys = dailyPower.split(",");
        double[] dailyPowers = new double[dailys.length];
        for(int i =0;i<dailyPowers.length;i++){
          // Parsed as a float and widened to double, so each value carries float precision.
          dailyPowers[i] = Float.parseFloat(dailys[i]);
        }
        return dailyPowers;
    }

}
