/* Part of the backend stand-in: the routes of the jobs in area 2 (see the project's jobs list). */
package backendstub;

class Area2 {

    static void register(BackendServer s) {
    }
}
