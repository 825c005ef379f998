package historycontract

/** Input from the diagnosis history screen to TordeVelViewModel.dispatch. */
interface HistoryIntent
