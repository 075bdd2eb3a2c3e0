/*
 * Wraps blocking calls to the core, static and popular web services in RxJava 1 Observables that
 * do their work on a new thread and deliver to the Android main thread. Each Observable emits one
 * value and then completes. On an exception most of them emit null instead of calling onError, so
 * subscribers must handle null. Quote lists pass through loadQuotes, which filters them by the
 * gender saved in PrefManager. The static quizIntentionsPassed list is shared by
 * requestQuizContent, getFilterPassedIntentions, saveQuizPassed and isQuizIntentionPassed to keep
 * quiz picks from repeating until every intention has been used.
 */
package com.test.quotegenerator.network;

import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.model.Intention;
import com.test.quotegenerator.model.MoodMenuItem;
import com.test.quotegenerator.model.PopularTexts;
import com.test.quotegenerator.model.Prototypes;
import com.test.quotegenerator.model.QuizContent;
import com.test.quotegenerator.model.Quote;
import com.test.quotegenerator.model.ThemeResponse;
import com.test.quotegenerator.model.WeightAble;
import com.test.quotegenerator.model.WeightedIntention;
import com.test.quotegenerator.model.WeightedIntentions;
import com.test.quotegenerator.model.recipients.Recipient;
import com.test.quotegenerator.utils.PrefManager;
import com.test.quotegenerator.utils.UtilsMessages;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class DataManager {
    /**
     * Ids of intentions whose quiz has already been served or saved as passed. It is static and
     * held only in memory. requestQuizContent adds to it on a background thread, callers of
     * saveQuizPassed add to it, and getFilterPassedIntentions clears it once every intention is
     * listed.
     */
    private static List<String> quizIntentionsPassed = new ArrayList<String>();

    /**
     * Emits the gender-filtered quotes for one intention. loadQuotes catches its own exceptions
     * and returns an empty list, so an API failure reaches the subscriber as an empty list rather
     * than null.
     */
    public static Observable<List<Quote>> requestQuotes(final String intentionId) {
        // Observable.create defers the work until someone subscribes.
        // subscribeOn(Schedulers.newThread()) runs call() on a fresh thread for every
        // subscription, and observeOn moves onNext and onCompleted onto the main thread. Every
        // method below uses the same pattern.
        return Observable.create(new Observable.OnSubscribe<List<Quote>>() {
            @Override
            public void call(Subscriber<? super List<Quote>> observer) {
                observer.onNext(loadQuotes(intentionId, PrefManager.instance()));
                observer.onCompleted();
            }
        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Welcome quotes for the first launch. Prototype ids come from the static service, the core
     * service turns them into quotes, and the result is filtered by the saved gender. Any
     * exception is logged and null is emitted.
     */
    public static Observable<List<Quote>> requestFirstLaunchQuotes() {
        return Observable.create(new Observable.OnSubscribe<List<Quote>>() {
            @Override
            public void call(Subscriber<? super List<Quote>> observer) {
                List<Quote> quotes;
                try {
                    int selectedGender = PrefManager.instance().getSelectedGender();

                    quotes = new ArrayList<>();

                    Prototypes prototypes = ApiClient.getInstance().getStaticApiService().getWelcomeTexts();

                    // If there are no prototypes, the empty list made above is what goes to
                    // filterQuotes, so the subscriber gets an empty list rather than null.
                    if (prototypes != null) {
                        quotes = ApiClient.getInstance().getCoreApiService().getQuotesFromPrototypes(AppConfiguration.getAppAreaId(), prototypes.getPrototypeIds());
                    }

                    quotes = UtilsMessages.filterQuotes(quotes, selectedGender);
                    observer.onNext(quotes);
                } catch (Exception ex) {
                    Timber.e(ex.toString());
                    observer.onNext(null);
                }
                observer.onCompleted();
            }
        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Builds a list in two parts. First come popular texts for the image that belong to the
     * intention and have been shared at least twice. Then up to ten weighted random quotes for the
     * same intention are appended. Any failure emits null.
     */
    public static Observable<List<Quote>> loadPopularTextsForIntention(final String imageName, final String intentionId) {
        return Observable.create(new Observable.OnSubscribe<List<Quote>>() {
            @Override
            public void call(Subscriber<? super List<Quote>> observer) {
                List<Quote> quotes;
                try {
                    quotes = new ArrayList<>();
                    List<PopularTexts> popularTextResponse = ApiClient.getInstance().getPopularWebService().getPopularTextsForImage(imageName);
                    // Only the first PopularTexts entry of the response is read, and its texts are
                    // used.
                    if (popularTextResponse != null && popularTextResponse.size() > 0) {

                        List<Quote> popularTexts = popularTextResponse.get(0).getTexts();

                        for (Quote text : popularTexts) {
                            // The null check must run before the comparison, because unboxing a
                            // null count would throw. For example, a count of 1 is skipped and a
                            // count of 2 is kept, provided the text's intention id equals
                            // intentionId.
                            if (text.getNbSharesForIntention() != null
                                    && text.getNbSharesForIntention() >= 2
                                    && text.getIntentionId().equals(intentionId)) {
                                quotes.add(text);
                            }
                        }
                    }

                    // Unlike the quotes from loadQuotes, these are not passed through
                    // filterQuotes.
                    List<Quote> textsForIntentionRandom = ApiClient.getInstance().getCoreApiService().getQuotes(AppConfiguration.getAppAreaId(), intentionId);

                    List<WeightAble> weightAbleList = new ArrayList<>();
                    weightAbleList.addAll(textsForIntentionRandom);
                    // Up to ten weighted picks without replacement. Both lists shrink at the same index,
                    // so weightAbleList stays aligned with textsForIntentionRandom.
                    for (int i = 0; i < 10 && !weightAbleList.isEmpty(); i++) {
                        // The index is chosen within weightAbleList and applied to
                        // textsForIntentionRandom, which is valid only because both lists are kept
                        // the same. With three quotes available, the loop runs three times and
                        // then stops because the list is empty.
                        int randomIndex = UtilsMessages.getRandomIndexBasedOnWeight(weightAbleList);
                        quotes.add(textsForIntentionRandom.get(randomIndex));
                        weightAbleList.remove(randomIndex);
                        // This removes the pick from the list the service returned, changing that
                        // list in place so the same quote cannot be picked twice.
                        textsForIntentionRandom.remove(randomIndex);
                    }

                    observer.onNext(quotes);
                } catch (Exception ex) {
                    Timber.e(ex.toString());
                    observer.onNext(null);
                }
                observer.onCompleted();
            }
        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Emits the special-area intentions, dropping any for which loadQuotes yields an empty list.
     * That happens when no quotes survive the gender filter and also when that intention's request
     * fails. One quote request is made per intention, one after another.
     */
    public static Observable<List<Intention>> requestIntentionsWithQuotes() {
        return Observable.create(new Observable.OnSubscribe<List<Intention>>() {
            @Override
            public void call(Subscriber<? super List<Intention>> observer) {
                List<Intention> intentions;
                try {
                    intentions = ApiClient.getInstance().getCoreApiService().getIntentions(AppConfiguration.getAppAreaIdSpecial());
                    List<Quote> quotes;
                    for (int i = 0; i < intentions.size(); i++) {
                        quotes = loadQuotes(intentions.get(i).getIntentionId(), PrefManager.instance());
                        if (quotes != null && quotes.size() == 0) {
                            // Removing while indexing forward shifts the later items down, so i is
                            // stepped back to check the item that moved into slot i. Example: with
                            // [A,B,C] and A empty, A is removed, i goes to -1, and the loop then
                            // checks B at index 0.
                            intentions.remove(i);
                            i--;
                        }
                    }
                    observer.onNext(intentions);
                } catch (Exception ex) {
                    observer.onNext(null);
                    Timber.e(ex.toString());
                }
                observer.onCompleted();
            }
        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * With isRecipientsOnly set, emits a menu item for every active recipient, in the order given.
     * Otherwise it builds up to five random recipients, the special-area intentions passed through
     * the relation-type filter, and up to three random themes, then shuffles all of them together.
     * An exception emits null and is not logged.
     */
    public static Observable<List<MoodMenuItem>> requestChooseMoodMenuItems(final boolean isRecipientsOnly) {
        return Observable.create(new Observable.OnSubscribe<List<MoodMenuItem>>() {
            @Override
            public void call(Subscriber<? super List<MoodMenuItem>> observer) {
                try {
                    List<MoodMenuItem> menuItems = new ArrayList<>();
                    List<Recipient> recipients = UtilsMessages.getActiveRecipients();

                    if (!isRecipientsOnly) {
                        // Shuffles the list returned by getActiveRecipients in place, so the first
                        // five taken below are a random choice.
                        Collections.shuffle(recipients);
                    }

                    int recipientsLength;
                    if (isRecipientsOnly) {
                        recipientsLength = recipients.size();
                    } else {
                        // Example: with 8 active recipients, 5 are used; with 3, all 3 are used.
                        recipientsLength = Math.min(recipients.size(), 5);
                    }
                    for (int i = 0; i < recipientsLength; i++) {
                        menuItems.add(new MoodMenuItem(recipients.get(i)));
                    }

                    if (isRecipientsOnly) {
                        observer.onNext(menuItems);
                        observer.onCompleted();
                        // Returning here means the onCompleted at the end is not reached, so
                        // completion is signalled only once.
                        return;
                    }

                    List<Intention> intentions = ApiClient.getInstance().getCoreApiService().getIntentions(AppConfiguration.getAppAreaIdSpecial());

                    if (intentions != null) {
                        // Any return value is ignored. It receives the whole shuffled recipient
                        // list, not only the five turned into menu items.
                        UtilsMessages.filterIntentionsByActiveRelationTypes(intentions, recipients);
                        for (int i = 0; i < intentions.size(); i++) {
                            Intention intention = intentions.get(i);
                            menuItems.add(new MoodMenuItem(intention));
                        }
                    }

                    ThemeResponse themeResponse = ApiClient.getInstance().getStaticApiService().getThemes();

                    if (themeResponse != null) {
                        // Shuffling the theme list in place makes the first three themes a random
                        // pick. Example: with 10 themes, 3 are added; with 2, both are added.
                        Collections.shuffle(themeResponse.getThemes());
                        int themesToAdd = Math.min(themeResponse.getThemes().size(), 3);

                        for (int i = 0; i < themesToAdd; i++) {
                            menuItems.add(new MoodMenuItem(themeResponse.getThemes().get(i)));
                        }
                    }

                    // This final shuffle mixes recipients, intentions and themes, so items of one
                    // kind are not grouped.
                    Collections.shuffle(menuItems);
                    observer.onNext(menuItems);
                } catch (Exception ex) {
                    observer.onNext(null);
                }
                observer.onCompleted();
            }
        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Emits user strings for an MBTI type. It first asks for users in the saved country. Only if
     * that returns nothing does it repeat the query with a null country. Any exception, including
     * a null list reaching addAll, emits null.
     */
    public static Observable<List<String>> requestMBTIUsers(final String mbtiType) {
        return Observable.create(new Observable.OnSubscribe<List<String>>() {
            @Override
            public void call(Subscriber<? super List<String>> observer) {
                List<String> mbtiUsers;
                try {
                    mbtiUsers = new ArrayList<>();

                    List<String> countryUsers = ApiClient.getInstance().getCoreApiService().getUsersByCountry("liptip", mbtiType, PrefManager.instance().getUserCountry());

                    mbtiUsers.addAll(countryUsers);
                    if (countryUsers.size() == 0) {
                        List<String> otherUsers = ApiClient.getInstance().getCoreApiService().getUsersByCountry("liptip", mbtiType, null);
                        mbtiUsers.addAll(otherUsers);
                    }

                    observer.onNext(mbtiUsers);
                } catch (Exception ex) {
                    observer.onNext(null);
                }
                observer.onCompleted();
            }
        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Emits sticker menu items in a fixed order with no shuffle: the first theme matching
     * "emoticons", then "nature", then special-area intentions, then bonus-area intentions if
     * donations are enabled, then all remaining themes. If the theme response is null, nothing is
     * added, not even intentions, and an empty list is emitted.
     */
    public static Observable<List<MoodMenuItem>> requestStickersMenuItems() {
        return Observable.create(new Observable.OnSubscribe<List<MoodMenuItem>>() {
            @Override
            public void call(Subscriber<? super List<MoodMenuItem>> observer) {
                List<MoodMenuItem> menuItems;
                try {
                    menuItems = new ArrayList<>();

                    ThemeResponse themeResponse = ApiClient.getInstance().getStaticApiService().getThemes();
                    if (themeResponse != null) {
                        ThemeResponse.Theme top1Theme = findThemeByName(themeResponse, "emoticons");
                        if (top1Theme != null) {
                            // Removing the matched theme keeps the loop over the remaining themes
                            // at the end from listing it a second time.
                            themeResponse.getThemes().remove(top1Theme);
                            menuItems.add(new MoodMenuItem(top1Theme));
                        }

                        ThemeResponse.Theme top2Theme = findThemeByName(themeResponse, "nature");
                        if (top2Theme != null) {
                            themeResponse.getThemes().remove(top2Theme);
                            menuItems.add(new MoodMenuItem(top2Theme));
                        }

                        List<Intention> intentions = ApiClient.getInstance().getCoreApiService().getIntentions(AppConfiguration.getAppAreaIdSpecial());

                        if (intentions != null) {
                            for (Intention intention : intentions) {
                                menuItems.add(new MoodMenuItem(intention));
                            }
                        }

                        if (PrefManager.instance().isDonationFeatureEnabled()) {
                            List<Intention> bonusIntentions = ApiClient.getInstance().getCoreApiService().getIntentions(AppConfiguration.getAppAreaBonus());
                            if (bonusIntentions != null) {
                                for (Intention intention : bonusIntentions) {
                                    menuItems.add(new MoodMenuItem(intention));
                                }
                            }
                        }

                        // Only themes not already taken as top picks are still in the list at this
                        // point.
                        for (int i = 0; i < themeResponse.getThemes().size(); i++) {
                            menuItems.add(new MoodMenuItem(themeResponse.getThemes().get(i)));
                        }
                    }
                    observer.onNext(menuItems);
                } catch (Exception ex) {
                    observer.onNext(null);
                }
                observer.onCompleted();
            }
        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Returns the first theme, in list order, whose path contains themeName anywhere as a
     * substring, or null if none does. A theme with a null path would throw here, which the caller
     * turns into a null emission.
     */
    private static ThemeResponse.Theme findThemeByName(ThemeResponse themeResponse, String themeName) {
        ThemeResponse.Theme theme;
        for (int i=0; i< themeResponse.getThemes().size(); i++) {
            theme = themeResponse.getThemes().get(i);
            if (theme.getPath().contains(themeName)) {
                return theme;
            }
        }
        return null;
    }

    /**
     * Emits menu items for every special-area intention and every theme, shuffled together. Either
     * source may be null and is then skipped. An exception is logged and null is emitted.
     */
    public static Observable<List<MoodMenuItem>> requestMoodMenuItems() {
        return Observable.create(new Observable.OnSubscribe<List<MoodMenuItem>>() {
            @Override
            public void call(Subscriber<? super List<MoodMenuItem>> observer) {
                List<MoodMenuItem> menuItems;
                try {
                    menuItems = new ArrayList<>();

                    List<Intention> intentions = ApiClient.getInstance().getCoreApiService().getIntentions(AppConfiguration.getAppAreaIdSpecial());

                    if (intentions != null) {
                        for (Intention intention : intentions) {
                            menuItems.add(new MoodMenuItem(intention));
                        }
                    }

                    ThemeResponse themeResponse = ApiClient.getInstance().getStaticApiService().getThemes();

                    if (themeResponse != null) {
                        for (ThemeResponse.Theme theme : themeResponse.getThemes()) {
                            menuItems.add(new MoodMenuItem(theme));
                        }
                    }

                    Collections.shuffle(menuItems);
                    observer.onNext(menuItems);
                } catch (Exception ex) {
                    Timber.e(ex.toString());
                    observer.onNext(null);
                }
                observer.onCompleted();
            }
        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Emits the quotes of each weighted intention joined in the service's order. The weights are
     * not used here. Each intention costs one quote request, and an intention whose request fails
     * adds nothing because loadQuotes returns an empty list.
     */
    public static Observable<List<Quote>> loadDailySuggestions() {
        return Observable.create(new Observable.OnSubscribe<List<Quote>>() {
            @Override
            public void call(Subscriber<? super List<Quote>> observer) {
                List<Quote> dailySuggestions;
                try {
                    dailySuggestions = new ArrayList<>();
                    WeightedIntentions intentions = ApiClient.getInstance().getStaticApiService().getWeightedIntentions();

                    if (intentions != null) {
                        for (WeightedIntention intention : intentions.getWeightedIntentions()) {
                            dailySuggestions.addAll(loadQuotes(intention.getId(), PrefManager.instance()));
                        }
                    }
                    observer.onNext(dailySuggestions);
                } catch (Exception ex) {
                    Timber.e(ex.toString());
                    observer.onNext(null);
                }
                observer.onCompleted();
            }
        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Emits the special-area intentions that have at least one quiz question, asking for questions
     * once per intention. On an exception it emits whatever was gathered before the failure,
     * possibly an empty list, and never null.
     */
    public static Observable<List<Intention>> requestQuizIntentions() {
        return Observable.create(new Observable.OnSubscribe<List<Intention>>() {
            @Override
            public void call(Subscriber<? super List<Intention>> observer) {
                List<Intention> intentions = new ArrayList<>();
                try {
                    List<Intention> tempIntentions = ApiClient.getInstance().getCoreApiService().getIntentions(AppConfiguration.getAppAreaIdSpecial());

                    if (tempIntentions != null) {
                        for(Intention intention : tempIntentions) {
                            List<QuizContent> quizContentList = ApiClient.getInstance().getCoreApiService().getQuizQuestions(AppConfiguration.getAppAreaIdSpecial(), intention.getIntentionId());
                            if (quizContentList != null && quizContentList.size() > 0) {
                                intentions.add(intention);
                            }
                        }
                    }
                } catch (Exception ex) {
                    Timber.e(ex.toString());
                }
                observer.onNext(intentions);
                observer.onCompleted();
            }
        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Picks random intentions not yet in quizIntentionsPassed until one returns quiz questions,
     * then emits those questions. It emits null if the intention list is null or empty, or if an
     * exception occurs before any question list arrives. If every candidate returns an empty list,
     * the last empty list is emitted.
     */
    public static Observable<List<QuizContent>> requestQuizContent() {
        return Observable.create(new Observable.OnSubscribe<List<QuizContent>>() {
            @Override
            public void call(Subscriber<? super List<QuizContent>> observer) {
                List<QuizContent> quizContentList = null;
                try {
                    List<Intention> intentions = ApiClient.getInstance().getCoreApiService().getIntentions(AppConfiguration.getAppAreaIdSpecial());
                    if (intentions != null) {
                        // getFilterPassedIntentions returns a new list, so the removals below do
                        // not touch the service's response.
                        intentions = getFilterPassedIntentions(intentions);
                        while (intentions.size() > 0) {
                            // Example: with 4 candidates left, nextInt(4) gives an index from 0 to
                            // 3. The chosen intention is removed so it cannot be picked again in
                            // this call.
                            Intention intention = intentions.get(new Random().nextInt(intentions.size()));
                            intentions.remove(intention);
                            // The intention is marked before its questions are fetched. One that
                            // returns no questions is still skipped by later calls until the list
                            // is reset.
                            quizIntentionsPassed.add(intention.getIntentionId());
                            quizContentList = ApiClient.getInstance().getCoreApiService().getQuizQuestions(AppConfiguration.getAppAreaIdSpecial(), intention.getIntentionId());
                            // The first intention with questions ends the search. Only the first
                            // item's text gets the intention label.
                            if (quizContentList != null && quizContentList.size() > 0) {
                                // keep title for quiz generated text
                                quizContentList.get(0).getText().setIntentionLabel(intention.getLabel());
                                break;
                            }
                        }
                    }
                } catch (Exception ex) {
                    Timber.e(ex.toString());
                }
                observer.onNext(quizContentList);
                observer.onCompleted();
            }
        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Fetches quotes for an intention in the main app area and filters them by the saved gender.
     * Exceptions are logged and replaced with an empty list, so callers never see this method
     * throw for an API failure.
     */
    private static List<Quote> loadQuotes(final String intentionId, final PrefManager prefManager) {
        List<Quote> quotes;
        try {
            List<Quote> quoteResponse = ApiClient.getInstance().getCoreApiService().getQuotes(AppConfiguration.getAppAreaId(), intentionId);
            quotes = UtilsMessages.filterQuotes(quoteResponse, prefManager.getSelectedGender());
        } catch (Exception ex) {
            Timber.e(ex.toString());
            quotes = new ArrayList<>();
        }
        return quotes;
    }

    // Returns intentions whose quiz was not passed yet; when all were passed, starts over
    private static List<Intention> getFilterPassedIntentions(List<Intention> intentions) {
        // Example: with {a,b} passed and intentions a, b, c, the result is [c]. With {a,b,c}
        // passed, nothing is left, so all three are returned and the passed list is cleared, which
        // starts a new round.
        List<Intention> filterIntentions = new ArrayList<>();
        for (int i = 0; i < intentions.size(); i++) {
            if (!isQuizIntentionPassed(intentions.get(i).getIntentionId())) {
                filterIntentions.add(intentions.get(i));
            }
        }
        if (filterIntentions.size() == 0) {
            filterIntentions.addAll(intentions);
            quizIntentionsPassed.clear();
        }
        return filterIntentions;
    }

    /**
     * The check keeps an id from being stored twice when it is saved more than once.
     */
    public static void saveQuizPassed(String intentionId) {
        if (!isQuizIntentionPassed(intentionId)) {
            quizIntentionsPassed.add(intentionId);
        }
    }

    /**
     * Linear scan with equals against each stored id. A null intentionId returns false unless a
     * null id was stored.
     */
    public static boolean isQuizIntentionPassed(String intentionId) {
        for (String id : quizIntentionsPassed) {
            if (id.equals(intentionId)) {
                return true;
            }
        }
        return false;
    }

}
