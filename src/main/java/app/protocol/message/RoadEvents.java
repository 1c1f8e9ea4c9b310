/*
 * Message with cmd 0x07D4 (2004) carrying the lukuangs list of RoadEvent entries, each with int
 * distance, number and status. The list is null until set and is stored and returned as the same
 * object. RoadEvent setters return the entry, so one can be built in a single chained expression.
 */
package app.protocol.message;

import app.protocol.Message2;

import java.util.List;

public class RoadEvents extends Message2 {
    
    public static final short CMD = 0x07D4;
    
    private List<RoadEvent> lukuangs;
    
    public RoadEvents() {
        super(CMD);
    }
    
    public List<RoadEvent> getLukuangs() {
        return lukuangs;
    }
    
    public void setLukuangs(List<RoadEvent> lukuangs) {
        this.lukuangs = lukuangs;
    }
    
    /**
     * Static, so entries can be built without a RoadEvents instance; all three ints are 0 until
     * set.
     */
    public static class RoadEvent {
        
        private int distance;
        
        private int number;
        
        private int status;
        

        public int getDistance() {
            return distance;
        }
        
        public int getNumber() {
            return number;
        }

        public int getStatus() {
            return status;
        }
        
        public RoadEvent setDistance(int distance) {
            this.distance = distance;
            return this;
        }
        
        public RoadEvent setNumber(int number) {
            this.number = number;
            return this;
        }

        public RoadEvent setStatus(int status) {
            this.status = status;
            return this;
        }
    }
}
