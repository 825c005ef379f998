package platform

/** The running application, as the push SDK sees it. */
interface AppService
