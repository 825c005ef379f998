/*
 * AppDataStorage here is storage.AppDataStorage under the same name.
 */
package app.storage

typealias AppDataStorage = storage.AppDataStorage
