/*
 * Registers the app's Koin definitions as four module objects that differ only in the index passed
 * to the constructor. Koin invokes an instance on its Module, which runs defineModule and picks
 * one branch: auth manager, local database, network API clients, or repositories. Definitions use
 * get(), so each dependency is looked up by type only when an object is first requested. By then,
 * every module those lookups need must be loaded in the same Koin container.
 */
package app.di4

import app.garden.GardenPlantRepository
import app.auth.AuthApi
import app.network.PlantApi
import app.network.SessionHolder
import app.network.api.DiseaseApi
import app.storage.GardenLocalDataSource
import api.GardenRepository
import api.DiseasesRepository
import api.MultipartUploader
import api.ApiRepository
import api.CommonRepository
import api.RemindersRepository
import com.melvario.cyvato.data.db.PlantMeDatabase
import lc.X_2
import network.auth.AuthHeaderInterceptor
import network.caltalia.CaltaLiaUserApi
import org.koin.core.module.Module
import app.user.GardenApi
import app.care.CareApi
import app.account.AuthManager

/**
 * Implementing (Module) -> Unit lets an instance be passed where a Koin module declaration lambda
 * is expected.
 */
class DataModules(val index: Int) : (Module) -> Unit {

    /**
     * Calling the extension puts the module in receiver position, so the single and factory calls
     * below register on it.
     */
    override fun invoke(module: Module) {
        module.defineModule()
    }

    // Each index selects the definitions of one Koin module; any index past 2 registers the repositories.
    fun Module.defineModule() {
        when (index) {

            0 -> {

                // single keeps one AuthManager for the container's lifetime, built with whatever
                // Context definition Koin holds.
                single { AuthManager(context = get()) }

            }

            1 -> {

                // The database is opened once, and the data source below receives that same shared
                // instance.
                single { PlantMeDatabase.getDatabase(context = get()) }

                single { GardenLocalDataSource(database = get()) }

            }

            2 -> {
                // As a factory, every get() for SessionHolder yields a new object, so each API
                // client below gets its own holder rather than a shared one.
                factory { SessionHolder() }

                factory { X_2() }

                /* ---------------- Plant ---------------- */

                factory {
                    PlantApi(api = get())
                }

                /* ---------------- Garden ---------------- */

                factory {
                    // authHeaderInterceptor is fixed to null, so the AuthHeaderInterceptor
                    // registered below is not injected into this client.
                    GardenApi(
                        api = get(),
                        holder = get(),
                        authHeaderInterceptor = null,
                        deviceInterceptor = get(),
                    )
                }

                /* ---------------- Care ---------------- */

                factory {
                    CareApi(
                        api = get(),
                        holder = get(),
                        authHeaderInterceptor = null,
                        deviceInterceptor = get(),
                    )
                }

                factory {
                    AuthHeaderInterceptor(get())
                }

                factory {
                    // This client and the two after it are built without any authHeaderInterceptor
                    // argument.
                    DiseaseApi(
                        api = get(),
                        holder = get(),
                        deviceInterceptor = get(),
                    )
                }

                factory {
                    AuthApi(
                        api = get(),
                        holder = get(),
                        deviceInterceptor = get(),
                    )
                }

                factory {
                    CaltaLiaUserApi(
                        api = get(),
                        holder = get(),
                    )
                }

            }

            else -> {

                factory {
                    GardenPlantRepository(
                        careApi = get(),
                        userApi = get(),
                        sessionRepo = get(),
                        diseaseApi = get(),
                        uploadApi = get()
                    )
                }

                factory {
                    // All its dependencies are factories, so each ApiRepository gets fresh API
                    // client instances.
                    ApiRepository(
                        careApi = get(),
                        gardenApi = get(),
                        syncApi = get(),
                        diseaseApi = get(),
                        plantApi = get()
                    )
                }

                factory {
                    GardenRepository(
                        plantDao = get()
                    )
                }
                factory {
                    RemindersRepository(get())
                }
                factory {
                    DiseasesRepository(get())
                }
                factory {
                    MultipartUploader(plantApi = get())
                }
                // multipartUploader resolves to a new MultipartUploader from the factory just
                // above.
                factory {
                    CommonRepository(
                        apiService = get(),
                        multipartUploader = get()
                    )
                }

            }


        }
    }

    /**
     * Each instance fixes one branch: coreModule 0, databaseModule 1 and userModule 2. plantModule
     * uses 3, which matches no case and falls to the else branch.
     */
    companion object {
        val databaseModule: DataModules = DataModules(1)

        val plantModule: DataModules = DataModules(3)

        val coreModule: DataModules = DataModules(0)



        val userModule: DataModules = DataModules(2)
    }
}
