package repository

typealias GardenRepository = app.garden.repository.GardenRepository
