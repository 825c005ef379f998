/*
 * Re-exports api.SetCaltaLiaUserIdUseCase under the caltalia package, unchanged.
 */
package caltalia

typealias SetCaltaLiaUserIdUseCase = api.SetCaltaLiaUserIdUseCase
