/*
 * Declares class Main in this package, with no fields, methods or constructor parameters.
 */
package com.ellebex.stevedore.mediaitem

class Main {

}
