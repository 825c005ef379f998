/*
 * A marker interface with no members for a processor's options, held by ProcessorBundle.
 */
package processors

interface ProcessorOptions
