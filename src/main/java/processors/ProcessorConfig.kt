/*
 * A marker interface with no members for a processor's configuration, held by ProcessorBundle.
 */
package processors

interface ProcessorConfig
