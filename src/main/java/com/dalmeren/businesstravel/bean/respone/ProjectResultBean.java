/*
 * Holds a project-list result as plain data: a list of first-letter strings and a list of
 * ProjectsBean objects, each of which files project records into 26 lists, one per letter A to Z,
 * of Bean entries carrying an id, a number and a name. No method does more than read or store one
 * field, so every value is exactly what the last setter put there, and an unset field stays null,
 * or 0 for the int id.
 */
package com.dalmeren.businesstravel.bean.respone;

import java.util.List;

public class ProjectResultBean {

    /**
     * Letters as plain strings; nothing in this class checks that they match which of the
     * ProjectsBean letter lists are filled, so callers that use both must keep them consistent
     * themselves.
     */
    private List<String> first_letters;
    /**
     * Each element holds its own full set of 26 letter lists, so one result may carry several
     * groupings; this class does not merge them.
     */
    private List<ProjectsBean> projects;

    /**
     * Returns the stored list reference itself, so changes a caller makes to the returned list
     * show up in this object.
     */
    public List<String> getFirst_letters() {
        return first_letters;
    }

    public void setFirst_letters(List<String> first_letters) {
        this.first_letters = first_letters;
    }

    public List<ProjectsBean> getProjects() {
        return projects;
    }

    /**
     * Stores the given reference without copying; passing null is accepted and later makes
     * getProjects return null.
     */
    public void setProjects(List<ProjectsBean> projects) {
        this.projects = projects;
    }

    /**
     * Projects grouped by the first letter of their name.
     */
    public static class ProjectsBean {

        /**
         * One list per capital letter, A through Z; a letter whose setter is never called keeps a
         * null list rather than an empty one, so readers should check for null before iterating.
         */
        private List<Bean> A;
        private List<Bean> B;
        private List<Bean> C;
        private List<Bean> D;
        private List<Bean> E;
        private List<Bean> F;
        private List<Bean> G;
        private List<Bean> H;
        private List<Bean> I;
        private List<Bean> J;
        private List<Bean> K;
        private List<Bean> L;
        private List<Bean> M;
        private List<Bean> N;
        private List<Bean> O;
        private List<Bean> P;
        private List<Bean> Q;
        private List<Bean> R;
        private List<Bean> S;
        private List<Bean> T;
        private List<Bean> U;
        private List<Bean> V;
        private List<Bean> W;
        private List<Bean> X;
        private List<Bean> Y;
        private List<Bean> Z;

        /**
         * Like every getter here, hands back the stored list itself, not a copy.
         */
        public List<Bean> getA() {
            return A;
        }

        /**
         * Like every setter here, replaces the whole list for that letter with the given
         * reference; to add one project, fetch the list, check it is not null, and add to it.
         */
        public void setA(List<Bean> list) {
            A = list;
        }

        public List<Bean> getB() {
            return B;
        }

        public void setB(List<Bean> list) {
            B = list;
        }

        public List<Bean> getC() {
            return C;
        }

        public void setC(List<Bean> list) {
            C = list;
        }

        public List<Bean> getD() {
            return D;
        }

        public void setD(List<Bean> list) {
            D = list;
        }

        public List<Bean> getE() {
            return E;
        }

        public void setE(List<Bean> list) {
            E = list;
        }

        public List<Bean> getF() {
            return F;
        }

        public void setF(List<Bean> list) {
            F = list;
        }

        public List<Bean> getG() {
            return G;
        }

        public void setG(List<Bean> list) {
            G = list;
        }

        public List<Bean> getH() {
            return H;
        }

        public void setH(List<Bean> list) {
            H = list;
        }

        public List<Bean> getI() {
            return I;
        }

        public void setI(List<Bean> list) {
            I = list;
        }

        public List<Bean> getJ() {
            return J;
        }

        public void setJ(List<Bean> list) {
            J = list;
        }

        public List<Bean> getK() {
            return K;
        }

        public void setK(List<Bean> list) {
            K = list;
        }

        public List<Bean> getL() {
            return L;
        }

        public void setL(List<Bean> list) {
            L = list;
        }

        public List<Bean> getM() {
            return M;
        }

        public void setM(List<Bean> list) {
            M = list;
        }

        public List<Bean> getN() {
            return N;
        }

        public void setN(List<Bean> list) {
            N = list;
        }

        public List<Bean> getO() {
            return O;
        }

        public void setO(List<Bean> list) {
            O = list;
        }

        public List<Bean> getP() {
            return P;
        }

        public void setP(List<Bean> list) {
            P = list;
        }

        public List<Bean> getQ() {
            return Q;
        }

        public void setQ(List<Bean> list) {
            Q = list;
        }

        public List<Bean> getR() {
            return R;
        }

        public void setR(List<Bean> list) {
            R = list;
        }

        public List<Bean> getS() {
            return S;
        }

        public void setS(List<Bean> list) {
            S = list;
        }

        public List<Bean> getT() {
            return T;
        }

        public void setT(List<Bean> list) {
            T = list;
        }

        public List<Bean> getU() {
            return U;
        }

        public void setU(List<Bean> list) {
            U = list;
        }

        public List<Bean> getV() {
            return V;
        }

        public void setV(List<Bean> list) {
            V = list;
        }

        public List<Bean> getW() {
            return W;
        }

        public void setW(List<Bean> list) {
            W = list;
        }

        public List<Bean> getX() {
            return X;
        }

        public void setX(List<Bean> list) {
            X = list;
        }

        public List<Bean> getY() {
            return Y;
        }

        public void setY(List<Bean> list) {
            Y = list;
        }

        public List<Bean> getZ() {
            return Z;
        }

        public void setZ(List<Bean> list) {
            Z = list;
        }

        /**
         * One project record inside a letter list; its int id reads 0 until set, while the two
         * strings read null.
         */
        public static class Bean {

            private int id;
            /**
             * Kept as a String, so leading zeros or non-digit characters survive exactly as given.
             */
            private String project_number;
            private String project_name;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getProject_number() {
                return project_number;
            }

            public void setProject_number(String project_number) {
                this.project_number = project_number;
            }

            public String getProject_name() {
                return project_name;
            }

            public void setProject_name(String project_name) {
                this.project_name = project_name;
            }
        }
    }
}
