/*
 * Three granularities of time: day, week and month.
 */
package com.elvalia.reviewlib;

public enum TimeUnit {
    DAY, WEEK, MONTH
}
