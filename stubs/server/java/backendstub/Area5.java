/* Part of the backend stand-in: the routes of the jobs in area 5 (see the project's jobs list). */
package backendstub;

class Area5 {

    static void register(BackendServer s) {
    }
}
