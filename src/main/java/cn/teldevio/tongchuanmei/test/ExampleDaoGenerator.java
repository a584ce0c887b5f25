package cn.teldevio.tongchuanmei.test;

public class ExampleDaoGenerator {

    public static void main(String[] args) throws Exception {
    }

}
