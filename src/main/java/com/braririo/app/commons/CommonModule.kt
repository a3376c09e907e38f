package com.braririo.app.commons

import android.content.Context
import com.braririo.app.BuildConfig
import com.braririo.app.R
import com.braririo.kosmo.string
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.util.Locale
import javax.inject.Named

@InstallIn(SingletonComponent::class)
@Module
object CommonModule {

    @Provides
    @Named("locale")
    fun providesLocale(): String {
        // Returns the full locale tag, for example "es_ES", not just the language code.
        return Locale.getDefault().toString()
    }

    @Provides
    @Named("sentryKey")
    fun providesSentryKey(@ApplicationContext context: Context): String {
        return context.string(R.string.key_sentry)
    }

    @Provides
    @Named("environment")
    fun providesEnvironment(): String {
        return "prod"
    }

    @Provides
    @Named("mobileServices")
    fun providesMobileServices(): String {
        return "google"
    }

    /**
     * This is the only unqualified String binding, so any injection point asking for a plain
     * String receives the package name.
     */
    @Provides
    fun providesPackageName(): String {
        return "com.braririo.hongkong"
    }

    /**
     * The version name is hard-coded here and, with the version code, repeated in the user-agent
     * string in ApiManagerImpl, so a release bump must change them together with BuildConfig.
     */
    @Provides
    @Named("versionCode")
    fun providesVersionCode(): Int {
        return BuildConfig.VERSION_CODE
    }

    @Provides
    @Named("versionName")
    fun providesVersionName(): String {
        return "5.4.7-build.1407"
    }
}
