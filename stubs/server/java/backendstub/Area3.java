/* Part of the backend stand-in: the routes of the jobs in area 3 (see the project's jobs list). */
package backendstub;

class Area3 {

    static void register(BackendServer s) {
    }
}
