/*
 * Checks analytics event names and parameter lists against fixed rules: a name pattern, a length
 * limit, a reserved-name list, reserved prefixes and a parameter count. The per-string rules sit
 * at the bottom of the class. The list methods apply one of those rules to each element:
 * allNamesValid needs every element to pass, while the any* methods stop at the first element that
 * breaks a rule. The public check*, validate* and isValidName methods are thin delegates to those
 * list and string helpers.
 */
package net.elvalia.analyticslib.eventbox.internal.checker;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.Regex;

public final class EventNameValidator {

    /**
     * Read only by isReservedName, which looks for an exact match. The list is public and an
     * ArrayList, so entries added or removed at runtime change what counts as reserved.
     */
    public static final ArrayList<String> reservedEventNames = CollectionsKt.arrayListOf("ad_activeview", "ad_click", "ad_exposure",
            "ad_impression", "ad_query", "ad_reward", "adunit_exposure", "app_background", "app_clear_data",
            "app_exception", "app_remove", "app_store_refund", "app_store_subscription_cancel",
            "app_store_subscription_convert", "app_store_subscription_renew", "app_update", "app_upgrade",
            "dynamic_link_app_open", "dynamic_link_app_update", "dynamic_link_first_open", "error", "first_open",
            "first_visit", "in_app_purchase", "notification_dismiss", "notification_foreground", "notification_open",
            "notification_receive", "os_update", "session_start", "session_start_with_rollout", "user_engagement");

    public static final boolean validateNames(List<String> list) {
        return allNamesValid(list);
    }

    public static final boolean checkLongNames(List<String> list) {
        return anyNameTooLong(list);
    }

    // Reserved names check
    public static final boolean checkReservedNames(List<String> list) {
        return anyReservedName(list);
    }

    // Reserved prefix check
    public static final boolean checkReservedPrefixes(List<String> list) {
        return anyReservedPrefix(list);
    }

    // Param count check
    public static final boolean checkParamCount(List<?> list) {
        return tooManyParams(list);
    }


    public static final boolean isValidName(String str) {
        return matchesNamePattern(str);
    }

    public static final boolean checkReservedName(String str) {
        return isReservedName(str);
    }

    public static final boolean checkReservedPrefix(String str) {
        return hasReservedPrefix(str);
    }

    /**
     * True only when every name matches the name pattern; the first failing name ends the loop
     * with false.
     */
    public static final boolean allNamesValid(List<String> list) {
        Iterable<String> iterable = list;

        // An empty list returns true at once, while the any* checks below return false for an
        // empty list.
        if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
            return true;
        }

        Iterator<String> it = iterable.iterator();

        while (it.hasNext()) {
            if (!isValidName(it.next())) {
                return false;
            }
        }

        return true;
    }

    public static final boolean anyNameTooLong(List<String> list) {
        Iterable<String> iterable = list;

        if ((iterable instanceof java.util.Collection) && ((java.util.Collection<String>) iterable).isEmpty()) {
            return false;
        }

        // Stops at the first name that reaches the length limit; later elements are not examined.
        for (String str : iterable) {
            if (isNameTooLong(str)) {
                return true;
            }
        }

        return false;
    }

    public static final boolean anyReservedName(List<String> list) {
        Iterable<String> iterable = list;

        if ((iterable instanceof java.util.Collection) && ((java.util.Collection<String>) iterable).isEmpty()) {
            return false;
        }

        for (String str : iterable) {
            if (isReservedName(str)) {
                return true;
            }
        }

        return false;
    }

    public static final boolean anyReservedPrefix(List<String> list) {
        Iterable<String> iterable = list;

        if ((iterable instanceof java.util.Collection) && ((java.util.Collection<String>) iterable).isEmpty()) {
            return false;
        }

        for (String str : iterable) {
            if (hasReservedPrefix(str)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Only the size is read, never the elements: 24 items pass, while 25 or more count as too
     * many.
     */
    public static final boolean tooManyParams(List<?> list) {
        return list.size() >= 25;
    }

    // === Primitive rule implementations ===

    public static final boolean matchesNamePattern(String str) {
        // The name needs one leading lowercase letter plus 2 to 39 letters, digits or underscores,
        // so 3 to 40 characters in all. For example, "abc" passes, "ab" fails as too short, and
        // "Abc" and "1abc" fail on the first character.
        return new Regex("^[a-z][a-zA-Z0-9_]{2,39}$").matches(str);
    }

    public static final boolean isNameTooLong(String str) {
        // A name of exactly 100 characters already counts as too long, while 99 does not. Any such
        // name also fails matchesNamePattern, whose limit is 40.
        return str.length() >= 100;
    }

    public static final boolean isReservedName(String str) {
        // Uses ArrayList.contains, so the match is exact and case-sensitive: "error" is reserved
        // but "Error" is not.
        return reservedEventNames.contains(str);
    }

    public static final boolean hasReservedPrefix(String str) {
        // Prefixes are matched case-sensitively and only at the start: "ga_event" is caught, while
        // "my_ga_event" and "GA_event" pass.
        return str.startsWith("firebase_") || str.startsWith("ga_") || str.startsWith("google_");
    }
}
