package config

/** Service configuration. */
interface Config
