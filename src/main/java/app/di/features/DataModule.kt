package app.di.features

import app.di4.DataModules
import app.di5.ModuleConfigurer
import auth.AccessTokenProvider
import auth.AuthRepository
import auth.GetIsUserAuthorizedUseCase
import auth.SignInAsAnonymousUseCase
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.binds
import org.koin.dsl.module
import storage.AppDataStorage

/** Storage, session, network, repositories, mappers and use cases. */
object DataModule {
    val module = module {
        single { AccessTokenProvider(androidContext()) } binds arrayOf(auth.AuthManager::class, app.auth.AuthManager::class)
        single { AppDataStorage(androidContext()) }
        factory { AuthRepository(get(), get()) }
        factory { GetIsUserAuthorizedUseCase(get()) }
        factory { SignInAsAnonymousUseCase(get()) }
        DataModules.coreModule(this)
        DataModules.databaseModule(this)
        DataModules.userModule(this)
        DataModules.plantModule(this)
        ModuleConfigurer.defaultModule(this)
        ModuleConfigurer.extendedModule(this)
    }
}
