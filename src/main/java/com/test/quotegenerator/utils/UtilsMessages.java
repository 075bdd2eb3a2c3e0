/*
 * Decides which quotes, intentions and recipients are offered. Quotes are filtered by sender
 * gender and, depending on AppConfiguration, by the recipient gender and polite form stored in
 * PrefManager. Filtered quotes can then be drawn at random by weight without repeats, or ranked by
 * share count. Recipients stored in PrefManager are reduced to the active ones, and those in turn
 * remove intentions whose relation types mention none of them.
 */
package com.test.quotegenerator.utils;

import android.content.Context;

import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.model.Intention;
import com.test.quotegenerator.model.Quote;
import com.test.quotegenerator.model.WeightAble;
import com.test.quotegenerator.model.recipients.Recipient;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

public class UtilsMessages {
    public static final String DAILY_SUGGESTION_ID = "daily_suggestion";
    private static final Random random = new Random();

    // gender: 0 male, 1 female, otherwise no sender filter
    public static List<Quote> filterQuotes(List<Quote> quotes, int gender) {
        if (quotes == null) return null;
        PrefManager prefs = PrefManager.instance();
        String sender = gender == 0 ? "M" : gender == 1 ? "F" : null;
        String recipientGender = AppConfiguration.isGenderRelatedRecipientType() ? prefs.getRecipientGender() : null;
        String politeForm = AppConfiguration.isFilterByPoliteForm() ? prefs.getRecipientPoliteForm() : null;
        List<Quote> result = new ArrayList<>();
        for (Quote quote : quotes) {
            if (fits(quote.getSender(), sender) && fits(quote.getRecipientGender(), recipientGender)
                    && fits(quote.getPoliteForm(), politeForm)) {
                result.add(quote);
            }
        }
        return result;
    }

    private static boolean fits(String value, String wanted) {
        // A criterion passes when no filter is set, the quote leaves the field null, the quote is
        // neutral ("N") or it matches. For example, a wanted value of "F" keeps quotes marked "F",
        // "N" or null and drops those marked "M".
        return wanted == null || value == null || value.equals("N") || value.equals(wanted);
    }

    public static int getRandomIndexBasedOnWeight(List<? extends WeightAble> items) {
        double total = 0;
        for (WeightAble item : items) total += Math.max(0, item.getWeight());
        // When no weight is positive the draw is uniform. An empty list makes nextInt throw
        // IllegalArgumentException.
        if (total <= 0) return random.nextInt(items.size());
        // Negative weights count as 0. For weights 1, 3 and 0 the total is 4. A point of 2.5 minus
        // 1 leaves 1.5, and minus 3 it drops below 0, so index 1 is picked, which happens 3 times
        // in 4.
        double point = random.nextDouble() * total;
        for (int i = 0; i < items.size(); i++) {
            point -= Math.max(0, items.get(i).getWeight());
            if (point < 0) return i;
        }
        // Covers rounding that leaves the point not below zero after every weight has been
        // subtracted.
        return items.size() - 1;
    }

    public static List<Quote> getWeightedRandomQuotes(List<Quote> quotes, int count) {
        // Draws from a copy, so the caller's list is not changed. Each pick is removed from the
        // copy, so no quote comes back twice, and fewer than count quotes are returned when the
        // pool runs out.
        List<Quote> pool = new ArrayList<>(quotes);
        List<Quote> result = new ArrayList<>();
        while (result.size() < count && !pool.isEmpty()) {
            result.add(pool.remove(getRandomIndexBasedOnWeight(pool)));
        }
        return result;
    }

    // texts with content, most shared first
    public static List<Quote> filterPopularTexts(List<Quote> quotes) {
        List<Quote> result = new ArrayList<>();
        if (quotes == null) return result;
        for (Quote quote : quotes) {
            // Quotes that are null or whitespace-only are dropped before sorting.
            if (quote.getContent() != null && !quote.getContent().trim().isEmpty()) result.add(quote);
        }
        Collections.sort(result, new Comparator<Quote>() {
            @Override
            public int compare(Quote a, Quote b) {
                // b minus a sorts by share count, highest first; a null count sorts as 0.
                return shares(b) - shares(a);
            }
        });
        return result;
    }

    private static int shares(Quote quote) {
        return quote.getNbShares() == null ? 0 : quote.getNbShares();
    }

    public static List<Recipient> getActiveRecipients() {
        List<Recipient> result = new ArrayList<>();
        List<Recipient> recipients = PrefManager.instance().getRecipients();
        if (recipients != null) {
            for (Recipient recipient : recipients) {
                if (recipient.isActive()) result.add(recipient);
            }
        }
        return result;
    }

    public static void filterIntentionsByActiveRelationTypes(List<Intention> intentions, List<Recipient> recipients) {
        Iterator<Intention> iterator = intentions.iterator();
        while (iterator.hasNext()) {
            String relationTypes = iterator.next().getRelationTypesString();
            boolean matches = false;
            for (Recipient recipient : recipients) {
                // A plain substring test on the intention's relation-type string: a tag "friend"
                // also matches "friends". Recipients with a null tag never match anything.
                if (recipient.getRelationTypeTag() != null && relationTypes.contains(recipient.getRelationTypeTag())) {
                    matches = true;
                    break;
                }
            }
            // Removing through the iterator edits the caller's list in place without a
            // ConcurrentModificationException. An empty recipient list removes every intention.
            if (!matches) iterator.remove();
        }
    }

    public static Intention getDailySuggestionIntention(Context context) {
        return new Intention(DAILY_SUGGESTION_ID, context.getString(R.string.daily_suggestion), "intentions/daily");
    }
}
