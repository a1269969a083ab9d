/*
 * Process-wide holder for session configuration and repositories. A host first calls one of the
 * static initialize overloads to set the Realm configuration, locale and time zone, and optionally
 * the language map. The first getInstance call then builds the single instance with the context
 * passed to it and pushes that language map into the UI components. Repositories are created on
 * first request and reused for the life of the instance. If no configuration was set before the
 * first getInstance, a default one is built.
 */
package com.rennero.application.sessionlibrary;

import android.content.Context;

import com.rennero.application.sessionlibrary.module.SessionRealmModule;
import com.rennero.application.sessionlibrary.repository.CashTransactionRepository;
import com.rennero.application.sessionlibrary.repository.LanguageRepository;
import com.rennero.application.sessionlibrary.repository.SessionRepository;
import com.rennero.library.UiComponentsController;
import com.rennero.library.utils.androidgftutils.Formatter;

import io.realm.DynamicRealm;
import io.realm.RealmConfiguration;
import io.realm.RealmMigration;

import java.util.HashMap;
import java.util.Locale;

public class SessionContext {


    private static RealmConfiguration realmConfiguration;

    /**
     * Created once by getInstance; later calls return it and ignore their context argument.
     */
    private static SessionContext sessionContext;

    /**
     * Only the second initialize overload sets this, and initializeUiComponents reads it when the
     * instance is first built.
     */
    private static HashMap<String, String> sessionLanguage;
    private final Context context;
    private SessionRepository sessionRepository;
    private CashTransactionRepository cashTransactionRepository;
    private LanguageRepository languageRepository;

    private SessionContext(Context context, RealmConfiguration realmConfig) {
        this.context = context;
        // Writes the static field as well, so getRealmConfig reports the built default when none
        // had been supplied.
        if (realmConfig != null) {
            realmConfiguration = realmConfig;
        } else {
            realmConfiguration = buildRealmConfig();
        }
    }

    public static void initialize(RealmConfiguration realmConfig, String country, String language, String timeZone) {

        // Unlike the other overload, this builds the locale from both language and country and
        // leaves sessionLanguage unchanged.
        realmConfiguration = realmConfig;
        Formatter.initializeLocale(new Locale(language, country), timeZone);
    }

    public LanguageRepository languageRepository() {
        if (languageRepository == null) {
            languageRepository = new LanguageRepository(context);
        }

        return languageRepository;
    }

    private void initializeUiComponents() {

        // Reads through the static sessionContext, so getInstance must assign that field before
        // calling this.
        sessionContext.languageRepository().setLanguageJson(sessionLanguage);
        new UiComponentsController(getClass().getPackage().getName())
                .updateLanguageMap(languageRepository().constructSessionLanguageData());
    }

    public static void initialize(RealmConfiguration realmConfig, String country, String timeZone, HashMap<String, String> languageDatabase) {
        realmConfiguration = realmConfig;
        Formatter.initializeLocale(country);
        Formatter.updateTimeZone(timeZone);
        sessionLanguage =languageDatabase;
    }

    public static SessionContext getInstance(Context context) {

        if (sessionContext == null) {
            sessionContext = new SessionContext(context, realmConfiguration);

            sessionContext.initializeUiComponents();
        }
        return sessionContext;
    }

    public CashTransactionRepository cashTransactionRepository() {

        if (cashTransactionRepository == null) {
            cashTransactionRepository = new CashTransactionRepository(context);
        }

        return cashTransactionRepository;

    }

    public SessionRepository sessionRepository() {

        if (sessionRepository == null) {
            sessionRepository = new SessionRepository(context);
        }

        return sessionRepository;
    }

    public RealmConfiguration getRealmConfig() {
        return realmConfiguration;
    }

    /**
     * Builds the fallback configuration: a named database limited to SessionRealmModule's classes,
     * with a migration whose migrate body does nothing.
     */
    private RealmConfiguration buildRealmConfig() {

        RealmMigration migration = new RealmMigration() {
            @Override
            public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {

            }
        };

        return new RealmConfiguration.Builder()
                .name("library.sellquick.session")
                .migration(migration)
                .modules(new SessionRealmModule())
                .build();
    }

}
