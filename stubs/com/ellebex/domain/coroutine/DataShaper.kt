// Stand-in for DataShaper of the maker's domain library, which no registry serves: just the member
// this library calls.
package com.ellebex.domain.coroutine

/**
 * Turns an input into an output; null where the input gives none.
 */
interface DataShaper<I, O> {
    suspend fun transform(input: I): O?
}
